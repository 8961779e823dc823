/*
 * A changeable operation descriptor that keeps its input, output and fault elements in three
 * lists. The constructor and the array-taking methods copy elements into the lists one by one, and
 * the getters turn the lists back into fresh arrays. The array methods add to what is already
 * held.
 */
package com.ibm.mb.connector.discovery.framework.resources.impl;

import com.ibm.mb.common.model.Parameters;
import com.ibm.mb.connector.discovery.framework.resources.IDataTypeDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IEditableDataTypeDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IEditableOperationDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseOperationDescriptor implements IEditableOperationDescriptor
{
    private String name;
    /**
     * The lists accept duplicates and null entries, because none of the adding code checks for
     * them.
     */
    private List<IDataTypeDescriptor> inputs = new ArrayList<IDataTypeDescriptor>();
    private List<IDataTypeDescriptor> outputs = new ArrayList<IDataTypeDescriptor>();
    private List<IDataTypeDescriptor> faults = new ArrayList<IDataTypeDescriptor>();
    
    private boolean editable;
    
    private Map<String, Parameters.Parameter> parameters = new HashMap<String, Parameters.Parameter>();
    
    
public void setParametersMap(Map<String, Parameters.Parameter> parameters) {
		this.parameters = parameters;
	}

    public Map<String, Parameters.Parameter> getParametersMap() {
		return this.parameters;
	}
    
    /**
     * A null array is skipped. Elements are copied into the lists, so a later change to the
     * caller's array does not reach this descriptor, though the element objects are shared.
     */
    public BaseOperationDescriptor(String name, IDataTypeDescriptor[] inputDescriptors, 
        IDataTypeDescriptor[] outputDescriptors, IDataTypeDescriptor[] faultDescriptors)
    {
        this.name = name;
        if (inputDescriptors != null)
            for (int i = 0; i < inputDescriptors.length; i++)
                inputs.add(inputDescriptors[i]);
        if (outputDescriptors != null)
            for (int i = 0; i < outputDescriptors.length; i++)
                outputs.add(outputDescriptors[i]);
        if (faultDescriptors != null)
            for (int i = 0; i < faultDescriptors.length; i++)
                faults.add(faultDescriptors[i]);
    }

    public String getName()
    {
        return name;
    }

    /**
     * Each call builds a new array, so changing the array returned does not change the list. This
     * method and the other two getters behave the same way.
     */
    public IDataTypeDescriptor[] getInputElements()
    {
        return inputs.toArray(new IDataTypeDescriptor[inputs.size()]);
    }

    public IDataTypeDescriptor[] getOutputElements()
    {
        return outputs.toArray(new IDataTypeDescriptor[outputs.size()]);
    }
        
    public IDataTypeDescriptor[] getFaultElements()
    {
        return faults.toArray(new IDataTypeDescriptor[faults.size()]);
    }
    
    public void setName(String n)
    {
        name = n;
    }
    
    /**
     * Appends to the inputs already held instead of replacing them. For example, built with [a],
     * then given [b, c], getInputElements returns [a, b, c].
     */
    public void setInputElements(IEditableDataTypeDescriptor[] inElems)
    {
        if (inElems != null)
            for (int i = 0; i < inElems.length; i++)
                inputs.add(inElems[i]);
    }
    
    public void addInputElement(IEditableDataTypeDescriptor inElem)
    {
        inputs.add(inElem);
    }
    
    /**
     * Appends to the outputs in the same way as setInputElements, and does nothing for null.
     */
    public void getOutputElements(IEditableDataTypeDescriptor[] outElems)
    {
        if (outElems != null)
            for (int i = 0; i < outElems.length; i++)
                outputs.add(outElems[i]);
    }
    
    public void addOutputElement(IEditableDataTypeDescriptor outElem)
    {
        outputs.add(outElem);
    }
        
    /**
     * Appends to faults, not replacing earlier ones.
     */
    public void setFaultElements(IEditableDataTypeDescriptor[] outElems)
    {
        if (outElems != null)
            for (int i = 0; i < outElems.length; i++)
                faults.add(outElems[i]);
    }
    
    public void addFaultElement(IEditableDataTypeDescriptor outElem)
    {
        faults.add(outElem);
    }
        
    public boolean isEditable()
    {
        return editable;
    }
    
    public void setEditable(boolean b)
    {
        editable = b;
    }
}
