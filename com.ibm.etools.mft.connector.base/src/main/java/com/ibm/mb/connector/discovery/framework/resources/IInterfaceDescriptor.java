package com.ibm.mb.connector.discovery.framework.resources;

import javax.xml.namespace.QName;

/**
 * Descriptor for a port type and its operations, which is usually rendered as WSDL.
 */
public interface IInterfaceDescriptor extends IConnectorResourceDescriptor
{
    /**
     * Returns the port type name. The name must be fully qualified i.e. have a namespace; could be 'null' if no port
     * type is defined or if the port type name cannot be determined.
     */
    public QName getPortType();

    /**
     * If an interface is represented as an empty set of operations, then editors will preview the related technology
     * specific interface resource instead of visually presenting each operation.
     */
    public IOperationDescriptor[] getOperations();

    /**
     * Returns the name of the binding associated with this port; could be 'null' if no binding is associated with this
     * port or if the name cannot be determined.
     */
    public QName getBindingType();

    /**
     * Returns the service's location as an endpoint; could be 'null' if no location is defined or if the endpoint cannot
     * be determined.
     */
    public String getEndpointType();

    /**
     * Returns the detailed description string of this interface. 
     */
    public String getDetailedDescription();
    
    /** 
     * Returns the default message configuration name to be used for this interface. 
     * 
     * @return The default message configuration name to be used for this interface.
     */
    public String getDefaultMessageConfiguration();    
}
