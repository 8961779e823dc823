package com.ibm.mb.connector.discovery.framework;

import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;

import java.util.Map;

/**
 * Holds the user's discovery choices as connection, filter, selection, runtime and output property
 * sets, backed by a JAXB object.
 */
public interface IDiscoveryConfiguration {
	public void initialize(IDiscoveryContext context, Object jaxbConfigurationObject);
	
	/**
	 * Property maps are keyed by a name, each value being a further map.
	 */
	public void setDiscoveryConnectionProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getDiscoveryConnectionProperties() throws ConnectorException;

	public void setFilterProperties(Map<String, Map> propertiesMap) throws ConnectorException;
	public Object getFilterProperties() throws ConnectorException;
	
	public Object getSelectedObjects() throws ConnectorException;	
	public IDiscoveryTree getSelectedDiscoveryTree() throws ConnectorException;
	/**
	 * Selected objects are identified by the pair of expression and object type, which the update
	 * and remove methods use.
	 */
	public void addSelectedObject(String expression, String objectType, String displayName) throws ConnectorException;
	public void addNamedSelectedObject(String name, String expression, String objectType, String displayName) throws ConnectorException;
	public void updateSelectedObjectDataProperties(String expression, String objectType, Map<String, Map> propertiesMap) throws ConnectorException;
	public void updateSelectedObjectInteractionProperties(String expression, String objectType, Map<String, Map> propertiesMap) throws ConnectorException;
	public void removeSelectedObject(String expression, String objectType) throws ConnectorException;
	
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
	 * getContents and loadContents serialize and restore the whole configuration as bytes.
	 */
	public byte[] getContents();
	public void loadContents(byte[] data);
	
	public String getOutputContainer();
	public String getRelativePath();

	/**
	 * Sets a single property of the group named by the method; the value and key are passed as
	 * given.
	 */
	public void setSelectionProperty(String elementId, String object, Object value, Object key);
	public void setRuntimeConnectionProperty(String elementId, String object, Object value, Object key);
	public void setFilterProperty(String elementId, String object, Object value, Object key);
	public void setDiscoveryConnectionProperty(String elementId, String object, Object value, Object key);
	public Object getDiscoveryConnectionProperty(String objectType, String name);
	public Object getFilterProperty(String objectType, String name);
	public Object getRuntimeConnectionProperty(String objectType, String name);
	public Object getSelectionProperty(String objectType, String name);
	public Object getSelectedObjectDataConfigPropertyValue(String groupName, String objectType, String name,
			String expression);
	public Object getSelectedObjectInterfaceConfigPropertyValue(String groupName, String objectType, String name,
			String expression);
	public void setSelectedObjectDataConfigPropertyValue(String groupName, String objectType, String name,
			String expression, Object value, Object key) throws ConnectorException;
	public void setSelectedObjectInterfaceConfigPropertyValue(String groupName, String objectType, String name,
			String expression, Object value, Object key) throws ConnectorException;
	
	public IDiscoveryTreeElement getSelectedForButton(String expression) throws ConnectorException;
	public void removeSelectedObjectForButton(String expression) throws ConnectorException;
	
}
