/*
 * An operation descriptor that can be changed after creation: its name, its input, output and
 * fault elements, its editable flag and its connector parameters can all be set.
 */
package com.ibm.mb.connector.discovery.framework.resources;

import com.ibm.mb.common.model.Parameters;

import java.util.Map;

public interface IEditableOperationDescriptor extends IOperationDescriptor
{
    public void setName(String n);
    public void setInputElements(IEditableDataTypeDescriptor[] inElems);
    public void addInputElement(IEditableDataTypeDescriptor inElem);
    /**
     * Despite its name, this takes output elements as an argument and returns nothing; it is the
     * array counterpart of addOutputElement.
     */
    public void getOutputElements(IEditableDataTypeDescriptor[] outElems);
    public void addOutputElement(IEditableDataTypeDescriptor outElem);
    public void setFaultElements(IEditableDataTypeDescriptor[] outElems);
    public void addFaultElement(IEditableDataTypeDescriptor outElem);
    
    public boolean isEditable();
    public void setEditable(boolean b);
    
    /**
     * Sets the connector specific parameters
     */
    public void setParametersMap(Map<String, Parameters.Parameter> params) ;

    /**
     * 
     * Gets the connector specific parameters
     */
    public Map<String, Parameters.Parameter> getParametersMap() ;

}
