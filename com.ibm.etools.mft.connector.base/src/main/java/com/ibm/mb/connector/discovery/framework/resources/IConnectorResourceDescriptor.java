package com.ibm.mb.connector.discovery.framework.resources;

/**
 * Describes a generated resource; the name, path and extension are enough for a client to create
 * the file.
 */
public interface IConnectorResourceDescriptor
{
    /**
     * Returns the object associated with this resource.
     */
    public Object getData();

    /**
     * Returns the name of this resource. The name may not exactly match the name of the actual underlying resource. The
     * name returned by this method can be used by clients to create new files in a user interface. The extension (as
     * returned by getFileExtension()) may be appended to this name.
     */
    public String getName();

    /**
     * Returns the path of this resource. It specifies a path for this resource with package names separated by dots
     * (instead of '/'). The path returned by this method can be used by clients to create new folders in a user
     * interface.
     */
    public String getPath();
    
    /**
     * Returns the file name extension for this resource, without the leading '.' (dot), for example, 'wsdl' or 'xsd'.
     */
    public String getFileExtension();

}
