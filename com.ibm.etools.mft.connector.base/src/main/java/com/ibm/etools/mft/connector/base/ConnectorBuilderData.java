/*
 * Collects what a connector builder needs for one service file: the file, a duplicate-free list of
 * symbol entries, and one main service entry holding the service name, operations and type as
 * strings. ConnectorModelManager.getConnectorBuilderdata creates it with only the file set and
 * passes it to the discovery connector's populateBuilderInfo, which fills in the rest.
 */
package com.ibm.etools.mft.connector.base;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;

public class ConnectorBuilderData {

	private IFile serviceFile = null;
	private List<ConnectorBuilderSymbolData> symbols = null;
	
	/**
	 * Non-static inner class, so each entry belongs to an enclosing ConnectorBuilderData;
	 * setMainServiceEntry is what creates it.
	 */
	public class MainServiceEntry {
		private String serviceName = null;
		private String serviceOperations = null;
		private String serviceType = null;
		
		public MainServiceEntry(String serviceName, String serviceOperations, String serviceType){
			this.serviceName = serviceName;
			this.serviceOperations = serviceOperations;
			this.serviceType = serviceType;
		}

		public String getServiceName() {
			return serviceName;
		}

		public void setServiceName(String serviceName) {
			this.serviceName = serviceName;
		}

		public String getServiceOperations() {
			return serviceOperations;
		}

		public void setServiceOperations(String serviceOperations) {
			this.serviceOperations = serviceOperations;
		}

		public String getServiceType() {
			return serviceType;
		}

		public void setServiceType(String serviceType) {
			this.serviceType = serviceType;
		}
	}
	
	private MainServiceEntry entry = null;
	
	public ConnectorBuilderData(){
		symbols = new ArrayList<ConnectorBuilderSymbolData>();
	}
	
	public void addNewSymbolEntry(ConnectorBuilderSymbolData data){
		// contains relies on equals, so an entry equal to one already held is ignored and
		// insertion order is kept.
		if(!symbols.contains(data)){
			symbols.add(data);
		}
	}
	
	public void removeExistingSymbol(ConnectorBuilderSymbolData data){
		if(symbols.contains(data)){
			symbols.remove(data);
		}
	}
	
	public ConnectorBuilderSymbolData[] getSymbols(){
		// Returns a new array on each call, so changing the array does not change the held list.
		return symbols.toArray(new ConnectorBuilderSymbolData[symbols.size()]);
	}
	
	public void setMainServiceEntry(String serviceName, String serviceOperations, String serviceType){
		// Replaces any earlier entry outright rather than merging fields into it.
		entry = new MainServiceEntry(serviceName, serviceOperations, serviceType);
	}
	
	public MainServiceEntry getMainServiceEntry(){
		return entry;
	}

	public IFile getServiceFile() {
		return serviceFile;
	}

	public void setServiceFile(IFile serviceFile) {
		this.serviceFile = serviceFile;
	}
}
