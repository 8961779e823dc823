package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.etools.mft.connector.base.ConnectorBuilderData;
import com.ibm.mb.common.model.Parameters;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnector;
import com.ibm.mb.connector.discovery.framework.IDiscoveryContext;
import com.ibm.mb.connector.discovery.framework.resources.IConnectorGeneratedResource;
import com.ibm.mb.connector.discovery.framework.resources.IEditableInterfaceDescriptor;

/**
 * This class is intended to be a base class for Connectors.  It sets up the context for the connector.
 * 
 *
 */
public abstract class BaseConnector implements IDiscoveryConnector {
	/**
	 * Set only by initialize, so subclasses see null if they use it earlier.
	 */
	protected IDiscoveryContext ctx_ = null;			// The context provided to the connector
	protected String serviceName_ = null;				// The service name that was selected
	/**
	 * Holds the parameters of the most recent generate(Object[]) call, so that the no-argument
	 * generate implementation can read them.
	 */
	protected Object[] genParnms_ = null;
	/**
	 * This initialize method is invoked once for every instance of the discovery connector factory.
	 * @param ctx
	 */
	@Override
	public void initialize(IDiscoveryContext ctx) {
		TraceUtil.TrcEntry(ctx.getLogger());
		ctx_ = ctx;
		TraceUtil.TrcExit(ctx.getLogger());
	}
	
	
	
	/**
	 * This interface method is used to filter the list/tree of objects based on the user selection.
	 * The default implementation returns the given objects unfiltered.
	 * @param filterParams params used used to filter the object list.
	 * @return Object the filtered list of selected objects
	 */
	@Override
	public Object[] getFilteredTree(Object[] filterParams) throws ConnectorException {
		// Default: no filtering, and the same array is returned, not a copy.
		return filterParams;
	}


	@Override
	public  IConnectorGeneratedResource[] generate(Object[] parameters) throws ConnectorException {
		// Stored before delegating, because generate() has no parameter through which to receive
		// them.
		genParnms_ = parameters;
		return generate();
	}


	@Override
	public boolean isCustomInterfaceUpdate() {
		return false;
	}


	@Override
	public IEditableInterfaceDescriptor getInterfaceDefinition() {
		return null;
	}


	@Override
	public void updateInterfaceConfiguration(IEditableInterfaceDescriptor desc) {
		
	}



	@Override
	public boolean isCustomInterfaceUpdateComplete() throws ConnectorException {
		// When custom interface update is off there is nothing to finish, so the update counts as
		// complete. A subclass that enables it must override this too, otherwise the update never
		// completes.
		if(!isCustomInterfaceUpdate()) return true;
		return false;
	}



	@Override
	public void populateBuilderInfo(ConnectorBuilderData builderData, Object point) {
		
	}



	/**
	 * Defaults below report connected, valid and complete, so the UI never blocks on a connector
	 * that does not override them.
	 */
	@Override
	public boolean isConnected() {	
		return true;
	}



	@Override
	public boolean validateValueChange(Parameters.Parameter parm, Object value) {
		return true;
	}


	@Override
	public boolean isConnectionDataComplete() {	
		return true;
	}
}
