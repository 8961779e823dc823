/*
 * Reads the contributions to the connector discovery extension point and keeps them as an array of
 * ConnectorRegObject in one shared, lazily created instance. getRegistry creates that instance on
 * first use and has it populated. populateConnectors copies each connector element's attributes,
 * its first discovery child and, if present, the icons of its first searchTree child into a
 * ConnectorRegObject. A declaration that throws a RuntimeException while being read is dropped,
 * and the rest are kept.
 */
package com.ibm.etools.mft.connector.base.registry;

import java.util.ArrayList;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class ConnectorDiscoveryRegistry {

    /**
     * Stays null until populateConnectors runs; afterwards it is an array, possibly empty, never
     * null again.
     */
    private ConnectorRegObject[] connectors_ = null;
    private boolean initialized_ = false;
    public boolean isInitialized() {
        return initialized_;
    }
    
    /**
     * Populates only while connectors_ is null, so a second call does nothing and contributions
     * added later are not picked up.
     */
    public void initRegistry() {
        if (connectors_ == null) {
            populateConnectors();
        }
    }

    public ConnectorRegObject[] getRegisteredConnectors() {
        return connectors_;
    }
    
    /**
     * The one shared instance, created by the first call to getRegistry.
     */
    private static ConnectorDiscoveryRegistry registry_ = null;
	private static final String CONNECTOR_DISCOVERY_EXTENSION_POINT_ID = "com.ibm.etools.mft.connector.base.ConnectorDiscovery"; //$NON-NLS-1$
	private static final String CONNECTOR_FACTORY = "connectorFactory"; //$NON-NLS-1$
	private static final String QNAME = "QName"; //$NON-NLS-1$
	private static final String JAR_FILES = "jarFiles"; //$NON-NLS-1$
	private static final String LIBS = "libs"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String VERSION = "version"; //$NON-NLS-1$
	private static final String DISCOVERY = "discovery"; //$NON-NLS-1$
	private static final String DESCRIPTION = "description";  //$NON-NLS-1$	
	private static final String DISPLAY_NAME = "displayName"; //$NON-NLS-1$
	private static final String MODEL_RELATIVE_PATH = "modelRelativePath"; //$NON-NLS-1$
	private static final String MODEL_FACTORY = "modelFactory"; //$NON-NLS-1$
	private static final String TYPE = "type"; //$NON-NLS-1$
	private static final String DISC_CONN_FACTORY = "discoveryConnectorFactory"; //$NON-NLS-1$	
	private static final String ICON = "icon"; //$NON-NLS-1$
	private static final String CONFIG_BEAN_CLASS = "configurationBeanClass"; //$NON-NLS-1$
	private static final String SEARCH_TREE = "searchTree"; //$NON-NLS-1$
	private static final String OBJECT_TYPE = "objectType"; //$NON-NLS-1$
	
	

    public static ConnectorDiscoveryRegistry getRegistry() {
        if (registry_ == null) {
            registry_ = new ConnectorDiscoveryRegistry();
        }
        if (!registry_.isInitialized()) {
            registry_.initRegistry();
        }
        return registry_;
    }

    private void populateConnectors() {
        ArrayList<ConnectorRegObject> connectors = new ArrayList<ConnectorRegObject> ();
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // With no contributions this is an empty array, and the registry ends up holding an empty
        // connector array.
        IConfigurationElement[] elements = registry.getConfigurationElementsFor(CONNECTOR_DISCOVERY_EXTENSION_POINT_ID);

        for (int i = 0; i < elements.length; i++) {
            try {
                IConfigurationElement connectorElem = elements[i];
                ConnectorRegObject connectorObj = new ConnectorRegObject();
                // get the connector factory and the QName
                connectorObj.setConnectorFactory(connectorElem
                        .getAttribute(CONNECTOR_FACTORY));
                connectorObj.setQName(connectorElem.getAttribute(QNAME));
                connectorObj.setJarFiles(connectorElem
                        .getAttribute(JAR_FILES));
                connectorObj.setLibs(connectorElem.getAttribute(LIBS));
                connectorObj.setName(connectorElem
                        .getAttribute(NAME));
                connectorObj.setVersion(connectorElem.getAttribute(VERSION));

                //get the discovery element
                ConnectorRegObject.DiscoveryRegObject discoObj = connectorObj.getDiscovery();
                // Only the first discovery child is read; a connector with none throws
                // ArrayIndexOutOfBoundsException here and is skipped by the catch below.
                IConfigurationElement discoElem = connectorElem.getChildren(DISCOVERY)[0];
                discoObj.setDescription(discoElem.getAttribute(DESCRIPTION));
                discoObj.setDisplayName(discoElem.getAttribute(DISPLAY_NAME));
                discoObj.setModelRelativePath(discoElem.getAttribute(MODEL_RELATIVE_PATH));
                discoObj.setModelFactory(discoElem.getAttribute(MODEL_FACTORY));
                         
                // The plugin id comes from the contributor of the connector element, not from an
                // attribute.
                discoObj.setPluginId(connectorElem.getContributor().getName());

                // An absent type attribute gives null, which replaces the default of the first
                // DISC_TYPES entry.
                discoObj.setType(discoElem.getAttribute(TYPE));
                discoObj.setDiscoveryConnectorFactory(discoElem.getAttribute(DISC_CONN_FACTORY));
                //Icon for discovery Connector
                discoObj.setIcon(discoElem.getAttribute(ICON));
                //Set the configuration bean class from the configuration
                discoObj.setConfigurationBeanClass(discoElem.getAttribute(CONFIG_BEAN_CLASS));
              
                // get the search Tree
                IConfigurationElement[] searchTreeElems = discoElem.getChildren(SEARCH_TREE);
                // Only the first searchTree child is used; with none, getSearchTree is never
                // called and the discovery object keeps no search tree.
                if ((searchTreeElems != null) && (searchTreeElems.length > 0)) {
                    IConfigurationElement searchTreeElem = searchTreeElems[0];
                    ConnectorRegObject.SearchTreeObject searchTreeObj = discoObj.getSearchTree();
                    IConfigurationElement[] iconElems = searchTreeElem.getChildren(ICON);
                    ArrayList icons = searchTreeObj.getIcons();
                    for (int j = 0; j < iconElems.length; j++) {
                        // Icon is an inner class, so each one is created through its owning
                        // connector object.
                        ConnectorRegObject.Icon iconObj = connectorObj.new Icon();
                        // The icon path is the element's text content, and its object type is an
                        // attribute.
                        iconObj.setPathValue(iconElems[j].getValue());
                        iconObj.setObjectType(iconElems[j].getAttribute(OBJECT_TYPE));
                        icons.add(iconObj);
                    }
                }
                // The connector is added only after every read above succeeded, so a failing
                // declaration leaves no partial entry.
                connectors.add(connectorObj);
            } catch (RuntimeException e) {
                // skip connector declarations that cannot be read
            }
        }
        // Both fields are set after the loop, so the registry counts as initialized even when
        // every declaration was skipped.
        initialized_ = true;
        connectors_ = connectors.toArray(new ConnectorRegObject[connectors.size()]);
    }


}
