/*
 * A connector resource descriptor that also carries a policy name and a policy type.
 */
package com.ibm.mb.connector.discovery.framework.resources;

public interface IPolicyDescriptor extends IConnectorResourceDescriptor
{
    public String getPolicyName();
    public String getPolicyType();
}
