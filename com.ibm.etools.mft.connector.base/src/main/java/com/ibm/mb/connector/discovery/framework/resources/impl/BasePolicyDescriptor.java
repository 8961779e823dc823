/*
 * A policy descriptor whose six values are all fixed by its constructor, since it has no setters;
 * the file extension is supplied by the caller.
 */
package com.ibm.mb.connector.discovery.framework.resources.impl;

import com.ibm.mb.connector.discovery.framework.resources.IPolicyDescriptor;

public class BasePolicyDescriptor implements IPolicyDescriptor
{
    private Object data;
    private String name;
    private String path;
    private String fileExt;
    private String policyType;
    private String policyName;

    /**
     * The policy name comes before the policy type in the arguments, and the file extension comes
     * last.
     */
    public BasePolicyDescriptor(Object data, String name, String path, String policyName, String policyType, String fileExt)
    {
        this.data = data;
        this.name = name;
        this.path = path;
        this.fileExt = fileExt;
        this.policyType = policyType;
        this.policyName = policyName;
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
     * Returns whatever extension the caller supplied, which may be null.
     */
    public String getFileExtension()
    {
        return fileExt;
    }

    public String getPolicyName()
    {
        return policyName;
    }
    
    public String getPolicyType()
    {
        return policyType;
    }
}
