/*
 * A changeable descriptor for a service interface: its port type, its operations, its binding and
 * endpoint, its parameters and two text fields. The constructor sets the core values, and setters
 * can replace any of them later. Held arrays and maps are stored and returned by reference.
 */
package com.ibm.mb.connector.discovery.framework.resources.impl;

import com.ibm.mb.common.model.Parameters;
import com.ibm.mb.connector.discovery.framework.resources.IEditableInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IOperationDescriptor;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

public class BaseInterfaceDescriptor implements IEditableInterfaceDescriptor
{
    private Object data;
    private String name;
    /**
     * This field and defaultMessageConfiguration are not set by the constructor, so they stay null
     * until their setters are called.
     */
    private String detailedDescription;
    private String defaultMessageConfiguration;
    private String path;
    private QName portType;
    /**
     * Kept as the array passed in, so a change to that array by the caller shows through
     * getOperations.
     */
    private IOperationDescriptor[] operations;
    private QName bindingType;
    private String endpointType;

    private boolean editable;
    
    /**
     * Starts empty, but setParametersMap replaces the reference with the map passed, including
     * null.
     */
    private Map<String, Parameters.Parameter> parameters = new HashMap<String, Parameters.Parameter>();
    
    
    public void setParametersMap(Map<String, Parameters.Parameter> parameters) {
		this.parameters = parameters;
	}

    public Map<String, Parameters.Parameter> getParametersMap() {
		return this.parameters;
	}
    
    
    /**
     * Leaves editable false.
     */
    public BaseInterfaceDescriptor(Object data, String name, String path, QName portType, 
        IOperationDescriptor[] operations, QName bindingType, String endpointType)
    {
        this.data = data;
        this.name = name;
        this.path = path;
        this.portType = portType;
        this.operations = operations;
        this.bindingType = bindingType;
        this.endpointType = endpointType;
    }
    
    public Object getData()
    {
        return data;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }
    
    /**
     * Always "wsdl", whatever data or name holds.
     */
    public String getFileExtension()
    {
        return "wsdl";
    }

    public QName getPortType()
    {
        return portType;
    }

    public IOperationDescriptor[] getOperations()
    {
        return operations;
    }

    public QName getBindingType()
    {
        return bindingType;
    }

    public String getEndpointType()
    {
        return endpointType;
    }
    
    public void setPortType(QName portType)
    {
        this.portType = portType;
    }

    public void setOperations(IOperationDescriptor[] operations)
    {
        this.operations = operations;
    }

    public boolean isEditable()
    {
        return editable;
    }
    
    public void setBindingType(QName bt)
    {
        this.bindingType  = bt;
    }

    public void setEndpointType(String pt)
    {
        this.endpointType = pt;
    }

    public void setData(Object data)
    {
        this.data = data;
    }

    /**
     * This value is what getName returns.
     */
    public void setResourceName(String name)
    {
        this.name = name;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setEditable(boolean b)
    {
        editable = b;
    }

    public String getDetailedDescription() {
        return detailedDescription;
    }

    public void setDetailedDescription(String detailedDescription) {
        this.detailedDescription = detailedDescription;
    }

    public String getDefaultMessageConfiguration() {
        return defaultMessageConfiguration;
    }

    public void setDefaultMessageConfiguration(
            String defaultMessageConfiguration) {
        this.defaultMessageConfiguration = defaultMessageConfiguration;
    }

}
