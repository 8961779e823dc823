/*
 * Declares the connector side of discovery. A connector is initialized with a context, connects,
 * and runs a query that yields a tree of discoverable elements. It then generates resources for a
 * selection and reports the generated interface, data types and policies. Connections are closed
 * through terminateConnection.
 */
package com.ibm.mb.connector.discovery.framework;

import com.ibm.etools.mft.connector.base.ConnectorBuilderData;
import com.ibm.mb.common.model.Parameters;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;
import com.ibm.mb.connector.discovery.framework.resources.IConnectorGeneratedResource;
import com.ibm.mb.connector.discovery.framework.resources.IDataTypeDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IEditableInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IInterfaceDescriptor;
import com.ibm.mb.connector.discovery.framework.resources.IPolicyDescriptor;

public interface IDiscoveryConnector {
	void initialize(IDiscoveryContext context);
	
	public void connectForDiscovery() throws ConnectorException;
	
	public IDiscoveryTree executeQuery() throws ConnectorException;
	
	public IConnectorGeneratedResource[] generate() throws ConnectorException;
	/**
	 * The no-argument overload takes no explicit selection; this overload generates resources for
	 * the objects passed in.
	 */
	public IConnectorGeneratedResource[] generate(Object[] selection) throws ConnectorException;
	
	public void terminateConnection() throws ConnectorException;
	
	public void testConnection() throws ConnectorException;
	/**
	 * Takes and returns untyped objects, so the caller and the implementation must agree on their
	 * types.
	 */
	public Object executeTest(Object targetObject) throws ConnectorException;
	
	public IInterfaceDescriptor getGeneratedInterface() throws ConnectorException;
	/**
	 * @return The complete list of data types generated for the selected objects 
	 * (including nested types)
	 */
	public IDataTypeDescriptor[] getGeneratedDataTypes() throws ConnectorException;
	
	public IPolicyDescriptor[] getGeneratedPolicies() throws ConnectorException;
	
	public Object[] getFilteredTree(Object[] selection) throws ConnectorException;
	
	/**
	 * Custom interface updates use an editable descriptor, which getInterfaceDefinition returns
	 * and updateInterfaceConfiguration accepts.
	 */
	public boolean isCustomInterfaceUpdate();
	public IEditableInterfaceDescriptor getInterfaceDefinition();
	public void updateInterfaceConfiguration(IEditableInterfaceDescriptor editableInterfaceDescriptor);
	public boolean isCustomInterfaceUpdateComplete() throws ConnectorException;
	
	public void populateBuilderInfo(ConnectorBuilderData builderData, Object discoverySelection);
	public boolean isConnected();
	
	/**
	 * Returns a boolean verdict on a proposed value for one parameter.
	 */
	public boolean validateValueChange(Parameters.Parameter param, Object value);
	
	public boolean isConnectionDataComplete();
}
