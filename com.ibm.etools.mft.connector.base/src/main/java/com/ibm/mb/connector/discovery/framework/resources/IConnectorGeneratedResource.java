package com.ibm.mb.connector.discovery.framework.resources;

/**
 * Generated artefact produced by connector discovery, together with its descriptor.
 */
public interface IConnectorGeneratedResource
{
    /**
     * Returns the contents (or data) associated with this resource as byte array.
     */
    public byte[] getContentsAsBytes();

    /**
     * Returns the contents (or data) associated with this resource. The returned Object could be byte array or any
     * other object type.
     */
    public Object getContents();

    /**
     * Returns the descriptor for this resource.
     */
    public IConnectorResourceDescriptor getDescriptor();

}
