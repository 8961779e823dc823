/*
 * A changeable descriptor for a schema type or element, filled from its constructor and then
 * adjusted through setters. One isType flag answers both isType and isElement, the file extension
 * is fixed, and isGenerated can be set only when the object is made.
 */
package com.ibm.mb.connector.discovery.framework.resources.impl;

import com.ibm.mb.common.model.Parameters;
import com.ibm.mb.connector.discovery.framework.resources.IEditableDataTypeDescriptor;

import java.util.HashMap;
import java.util.Map;

public class BaseDataTypeDescriptor implements IEditableDataTypeDescriptor
{
    private Object data;
    private String name;
    private String path;
    private String localName;
    private String namespace;
    private boolean isType;
    private boolean isGenerated;
    private boolean editable;
    /**
     * Starts as an empty map, but setParametersMap replaces the reference with whatever is passed,
     * including null.
     */
    private Map<String, Parameters.Parameter> parameters = new HashMap<String, Parameters.Parameter>();
    
    
    
    
    public void setParametersMap(Map<String, Parameters.Parameter> parameters) {
		this.parameters = parameters;
	}

    public Map<String, Parameters.Parameter> getParametersMap() {
		return this.parameters;
	}

    /**
     * Leaves editable false and parameters empty.
     */
    public BaseDataTypeDescriptor(Object data, String name, String path, String localName, String namespace, 
        boolean isType, boolean isGenerated)
    {
        this.data = data;
        this.name = name;
        this.path = path;
        this.localName = localName;
        this.namespace = namespace;
        this.isType = isType;
        this.isGenerated = isGenerated;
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
     * Always "xsd", whatever data or name holds.
     */
    public String getFileExtension()
    {
        return "xsd";
    }
    
    public String getLocalName()
    {
        return localName;
    }

    public String getNamespace()
    {
        return namespace;
    }
    
    public boolean isType()
    {
        return isType;
    }
    
    /**
     * Derived from isType, so exactly one of isType and isElement is true.
     */
    public boolean isElement()
    {
        return !isType;
    }

    public void setLocalName(String ln)
    {
        localName = ln;
    }

    public void setNamespace(String ns)
    {
        namespace = ns;
    }

    public void setType(boolean b)
    {
        isType = b;
    }

    /**
     * For example, setElement(true) stores isType as false, so isType() then returns false and
     * isElement() returns true.
     */
    public void setElement(boolean b)
    {
        isType = !b;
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
    
    public boolean isEditable()
    {
        return editable;
    }
    
    public void setEditable(boolean b)
    {
        editable = b;
    }
    public boolean isGenerated()
    {
    	return isGenerated;
    }

}
