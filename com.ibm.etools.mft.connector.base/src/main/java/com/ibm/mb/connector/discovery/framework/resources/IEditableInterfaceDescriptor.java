package com.ibm.mb.connector.discovery.framework.resources;

import com.ibm.mb.common.model.Parameters;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Mutable interface descriptor; each setter replaces the value outright.
 */
public interface IEditableInterfaceDescriptor extends IInterfaceDescriptor
{
    public void setPortType(QName qn);
    /**
     * The array is kept as given; an empty array makes editors preview the raw interface resource
     * instead of showing operations.
     */
    public void setOperations(IOperationDescriptor[] ops);
    public boolean isEditable();
    public void setBindingType(QName bt);
    public void setEndpointType(String pt);
    public void setData(Object data);
    /**
     * Sets the name that getName returns.
     */
    public void setResourceName(String name);
    public void setPath(String path);
    public void setEditable(boolean b);
    
    /**
     * Gets the connector specific parameters
     */
    public Map<String, Parameters.Parameter> getParametersMap() ;
    
    /**
     * Sets the connector specific parameters
     */
    public void setParametersMap(Map<String, Parameters.Parameter> params) ;

    /**
     * Set the name of the default message configuration that need to be used for this interface. 
     */
    public void setDefaultMessageConfiguration(String defaultMsgConfigName);

}
