package com.ibm.mb.connector.discovery.framework.resources;

/**
 * Descriptor for a schema data type or element identified by a namespace and local name.
 */
public interface IDataTypeDescriptor extends IConnectorResourceDescriptor
{
    /**
     * Returns the local part of the qualified name for this data type.
     */
    public String getLocalName();

    /**
     * Returns the namespace of the qualified name for this data type.
     */
    public String getNamespace();
    
    /**
     * Returns true if this data type represents a schema type, false if otherwise.
     */
    public boolean isType();
    
    /**
     * Returns true if this data type represents a schema element, false if otherwise.
     */
    public boolean isElement();
    
    /**
     * Returns true if this schema element was generated in response to a service invocation (as opposed to
     * in response to an Import).
     */

    public boolean isGenerated() ;
    
}
