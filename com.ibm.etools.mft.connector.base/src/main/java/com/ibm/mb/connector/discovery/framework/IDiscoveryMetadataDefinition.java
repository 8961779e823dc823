/*
 * A connector's discovery definition, loaded from bytes by initialize. It exposes the property
 * groups for discovery connection, filtering, selection, interface, output and runtime connection,
 * along with the search tree and settings that apply to the whole definition.
 */
package com.ibm.mb.connector.discovery.framework;

import com.ibm.mb.common.model.Enums;
import com.ibm.mb.common.model.Group;
import com.ibm.mb.common.model.Plugins;
import com.ibm.mb.common.model.Specification;
import com.ibm.mb.connector.discovery.framework.impl.ConnectorException;
import com.ibm.mb.connector.discovery.model.descriptor.DiscoveryGroup;
import com.ibm.mb.connector.discovery.model.descriptor.OutputGroup;
import com.ibm.mb.connector.discovery.model.descriptor.RuntimeConfiguration;
import com.ibm.mb.connector.discovery.model.descriptor.SearchTree;
import com.ibm.mb.connector.discovery.model.descriptor.SelectedObjectGroup;

import java.util.List;

public interface IDiscoveryMetadataDefinition {
	
	public void initialize(IDiscoveryContext context, byte[] definitionData);
	
	public DiscoveryGroup getDiscoveryConnectionProperties() throws ConnectorException;
	public DiscoveryGroup getFilterProperties() throws ConnectorException;
	
	public SearchTree getObjectsTree() throws ConnectorException;

	/**
	 * Looks up the data configuration group of a selected object by its type.
	 */
	public Group getSelectedObjectDataConfigProperties(String selectedObjectId, String selectedObjectType) throws ConnectorException;
	/**
	 * Reports whether selected-object properties are defined; the per-type lookups take the
	 * selected object's id and type.
	 */
	public boolean hasSelectedObjectProperties() throws ConnectorException;

	public Group[] getSelectionProperties() throws ConnectorException;

	public DiscoveryGroup getInterfaceProperties() throws ConnectorException;
	/**
	 * Unlike the data lookup, which takes one type, this lookup takes an array of types.
	 */
	public Group getSelectedObjectInterfaceConfigProperties(String selectedObjectId, String[] selectedObjectTypes)throws ConnectorException;
	
	public OutputGroup getOutputGenerationProperties() throws ConnectorException;
	
	public DiscoveryGroup getRuntimeConnectionProperties() throws ConnectorException;
	
	/**
	 * The getters from here on declare no checked exception, unlike the group lookups above.
	 */
	public String getResourceBundle();
	
	public RuntimeConfiguration getRuntimeConfiguration();
	
	public Plugins getPlugins();
	
	public Enums getSharedEnums();
	
	public boolean getWriteSensitiveData();
	public Specification getSpecification();
	public boolean isTestConnectionEnabled();
	public SearchTree getInitialDiscoveryTree();
	public List<SelectedObjectGroup> getSelectedObjectProperties();
	public String getVersion();
}
