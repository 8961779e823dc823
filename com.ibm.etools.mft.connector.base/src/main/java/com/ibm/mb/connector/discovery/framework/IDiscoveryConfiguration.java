/*
 * Declares the configuration model that a discovery session edits. It holds several property sets:
 * discovery connection, filter, selection, runtime connection and output. Each set is written in
 * bulk from a string-keyed map of maps and read back as an untyped object. It also holds a set of
 * selected objects keyed by id and group name. initialize binds an implementation to a context and
 * a JAXB configuration object, and getContents and loadContents move the configuration to and from
 * bytes.
 */
package com.ibm.mb.connector.discovery.framework;

import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;

import java.util.Map;

public interface IDiscoveryConfiguration {
	public void initialize(IDiscoveryContext context, Object jaxbConfigurationObject);
	
	/**
	 * The inner Map is a raw type, so the structure of each entry is not checked at compile time.
	 */
	public void setDiscoveryConnectionProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getDiscoveryConnectionProperties() throws ConnectorException;

	public void setFilterProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getFilterProperties() throws ConnectorException;
	
	public Object getSelectedObjects() throws ConnectorException;	
	public IDiscoveryTree getSelectedDiscoveryTree() throws ConnectorException;
	/**
	 * Selected objects are identified by the pair of id and group name, which the update and
	 * remove methods use.
	 */
	public void addSelectedObject(String id, String groupName, String inputOutputId) throws ConnectorException;
	/**
	 * Uses the same identifying pair as addSelectedObject, plus a node name.
	 */
	public void addNamedSelectedObject(String id, String groupName, String nodeName, String inputOutputId) throws ConnectorException;
	public void updateSelectedObjectDataProperties(String id, String groupName, Map<String, Map> propertiesMap) throws ConnectorException;
	public void updateSelectedObjectInteractionProperties(String id, String groupName, Map<String, Map> propertiesMap) throws ConnectorException;
	public void removeSelectedObject(String selectedId, String groupName) throws ConnectorException;
	
	public void setSelectionProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getSelectionProperties() throws ConnectorException;
	
	public void setRuntimeConnectionProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getRuntimeConnectionProperties() throws ConnectorException;
	
	public void setOutputProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getOutputProperties() throws ConnectorException;
	
	
	public void reset();
	public void clearSelectedObjects();
	public void clearSelection();
	
	public Object getJaxbConnectorObject();
	
	/**
	 * Holds the contents as raw bytes; the interface fixes no charset or format.
	 */
	public byte[] getContents();
	public void loadContents(byte[] data);
	
	public String getOutputContainer();
	public String getRelativePath();

	/**
	 * Sets a single property of a group of the set named by the method; the group object and value
	 * are passed as given.
	 */
	public void setSelectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue);
	/**
	 * These are single-property counterparts to the bulk setters above, addressed by property name
	 * and group name; the matching getters take the same two names.
	 */
	public void setRuntimeConnectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue);
	public void setFilterProperty(String propertyName, String groupName, Object groupObj, Object propertyValue);
	public void setDiscoveryConnectionProperty(String propertyName, String groupName, Object groupObj, Object propertyValue);
	public Object getDiscoveryConnectionProperty(String propertyName, String groupName);
	public Object getFilterProperty(String propertyName, String groupName);
	public Object getRuntimeConnectionProperty(String propertyName, String groupName);
	public Object getSelectionProperty(String propertyName, String groupName);
	/**
	 * Per-object values are addressed by object id, group, sub-group and parameter name, with data
	 * configuration and interface configuration kept apart.
	 */
	public Object getSelectedObjectDataConfigPropertyValue(String id, String groupName, String subGroupName,
			String parameterName);
	public Object getSelectedObjectInterfaceConfigPropertyValue(String id, String groupName, String subGroupName,
			String parameterName);
	/**
	 * These setters take the group object alongside the value, as the single-property setters do,
	 * but unlike those they may throw ConnectorException.
	 */
	public void setSelectedObjectDataConfigPropertyValue(String id, String groupName, String subGroupName,
			String parameterName, Object groupObj, Object parameterValue) throws ConnectorException;
	public void setSelectedObjectInterfaceConfigPropertyValue(String id, String groupName, String subGroupName,
			String parameterName, Object groupObj, Object parameterValue) throws ConnectorException;
	
	/**
	 * Looks up or removes a selected object by an inputOutputId, the same kind of value that
	 * addSelectedObject and addNamedSelectedObject accept.
	 */
	public IDiscoveryTreeElement getSelectedForButton(String inputOutputId) throws ConnectorException;
	public void removeSelectedObjectForButton(String inputOutputId) throws ConnectorException;
	
}
