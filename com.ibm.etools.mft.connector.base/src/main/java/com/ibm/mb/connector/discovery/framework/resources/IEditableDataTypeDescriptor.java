package com.ibm.mb.connector.discovery.framework.resources;

import com.ibm.mb.common.model.Parameters;

import java.util.Map;

/**
 * Mutable form of the data type descriptor, used while discovery results are assembled or edited.
 */
public interface IEditableDataTypeDescriptor extends IDataTypeDescriptor
{
    public void setLocalName(String ln);
    public void setNamespace(String ns);
    /**
     * setType and setElement may change the same flag, so the call made last decides the value.
     */
    public void setType(boolean b);
    public void setElement(boolean b);
    public void setData(Object data);
    /**
     * Sets the name that getName returns.
     */
    public void setResourceName(String name);
    public void setPath(String path);

    public boolean isEditable();
    public void setEditable(boolean b);
    
    /**
     * Sets the parameters for this data type
     * 
     * @param parameters 
     *          The connector specific parameters
     */
    public void setParametersMap(Map<String, Parameters.Parameter> parameters) ;

    /**
     * Gets the connector specific parameters
     */
    public Map<String, Parameters.Parameter> getParametersMap() ;

}
