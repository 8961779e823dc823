package com.ibm.mb.connector.discovery.framework.resources;

/**
 * Read-only view of one operation and its message elements.
 */
public interface IOperationDescriptor
{
    /**
     * Returns the name of this operation.
     */
    public String getName();

    /**
     * Returns the input data elements of this operation.
     */
    public IDataTypeDescriptor[] getInputElements();

    /**
     * Returns the output data elements of this operation.
     */
    public IDataTypeDescriptor[] getOutputElements();

    /**
     * Returns the list of fault elements of this operation.
     */
    public IDataTypeDescriptor[] getFaultElements();

}
