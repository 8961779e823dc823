package com.ibm.etools.mft.connector.base.registry;

import java.util.ArrayList;

/**
 * Holds one connector declaration read from the registry; its fields are set from plugin
 * attributes.
 */
public class ConnectorRegObject {

    /**
     * Setters store whatever they are given, so a missing attribute can turn these empty defaults
     * into null.
     */
    private String version = ""; //$NON-NLS-1$

    private String name = ""; //$NON-NLS-1$

    private String QName = ""; //$NON-NLS-1$

    private String connectorFactory = ""; //$NON-NLS-1$

    /**
     * Unlike the fields above, this starts as null, so callers must handle null when the attribute
     * is absent.
     */
    private String jarFiles = null;

    private String libs = null;
    
    /**
     * Created the first time it is requested, so getDiscovery never returns null.
     */
    private DiscoveryRegObject discovery = null;


    public ConnectorRegObject() {
        // empty constructor
    }

    /**
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param version
     *            The version to set.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     *            The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return QName
     */
    public String getQName() {
        return QName;
    }

    /**
     * @param qName
     *            The QName to set.
     */
    public void setQName(String qName) {
        QName = qName;
    }

    /**
     * @return connectorFactory
     */
    public String getConnectorFactory() {
        return connectorFactory;
    }

    /**
     * @param connectorFactory
     *            The connectorFactory to set.
     */
    public void setConnectorFactory(String connectorFactory) {
        this.connectorFactory = connectorFactory;
    }

    /**
     * @return jarFiles
     */
    public String getJarFiles() {
        return jarFiles;
    }

    /**
     * @param jarFiles
     *            The jarFiles to set.
     */
    public void setJarFiles(String jarFiles) {
        this.jarFiles = jarFiles;
    }

    /**
     * @return libs
     */
    public String getLibs() {
        return libs;
    }

    /**
     * @param libs
     *            The libs to set.
     */
    public void setLibs(String libs) {
        this.libs = libs;
    }
    
    /**
     * @return discovery
     */
    public DiscoveryRegObject getDiscovery() {
        // Lazy creation means the registry can fill in the discovery data through the returned
        // reference.
        if (discovery == null) {
            discovery = new DiscoveryRegObject();
        }
        return discovery;
    }

    /**
     * Inner class; each instance belongs to one ConnectorRegObject.
     */
    public class DiscoveryRegObject {

        public DiscoveryRegObject() {
            // empty constructor
        }
        /**
         * Defaults to the first entry of DISC_TYPES until a type is set.
         */
        private String type = ConnectorRegObject.DISC_TYPES[0];

        private String pluginId = ""; //$NON-NLS-1$

        private String modelRelativePath = ""; //$NON-NLS-1$
        
        /**
         * Null rather than empty when no discovery connector factory is declared.
         */
        private String discoveryConnectorFactory = null;

        private String displayName = ""; //$NON-NLS-1$

        private String description = ""; //$NON-NLS-1$
        
        private String modelFactory = ""; //$NON-NLS-1$
        
        private String configurationBeanClass = ""; //$NON-NLS-1$
        
        private String icon = ""; //$NON-NLS-1$
        
        private SearchTreeObject searchTree = null;

        /**
         * @return modelFactory
         */
        public String getModelFactory() {
            return modelFactory;
        }

        /**
         * @param modelFactory
         *            The modelFactory to set.
         */
        public void setModelFactory(String modelFactory) {
            this.modelFactory = modelFactory;
        }

        /**
         * @return type
         */
        public String getType() {
            return type;
        }

        /**
         * @param type
         *            The type to set.
         */
        public void setType(String type) {
            this.type = type;
        }

        /**
         * @return pluginId
         */
        public String getPluginId() {
            return pluginId;
        }

        /**
         * @param pluginId
         *            The pluginId to set.
         */
        public void setPluginId(String pluginId) {
            this.pluginId = pluginId;
        }

        /**
         * @return modelRelativePath
         */
        public String getModelRelativePath() {
            return modelRelativePath;
        }

        /**
         * @param modelRelativePath
         *            The modelRelativePath to set.
         */
        public void setModelRelativePath(String modelRelativePath) {
            this.modelRelativePath = modelRelativePath;
        }

        /**
         * @return discoveryConnectorFactory
         */
        public String getDiscoveryConnectorFactory() {
            return discoveryConnectorFactory;
        }

        /**
         * @param discoveryConnectorFactory
         *            The discoveryConnectorFactory to set.
         */
        public void setDiscoveryConnectorFactory(
                String discoveryConnectorFactory) {
            this.discoveryConnectorFactory = discoveryConnectorFactory;
        }

        /**
         * @return displayName
         */
        public String getDisplayName() {
            return displayName;
        }

        /**
         * @param displayName
         *            The displayName to set.
         */
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        /**
         * @return description
         */
        public String getDescription() {
            return description;
        }

        /**
         * @param description
         *            The description to set.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The icon here is the discovery icon path, separate from the search tree icons.
         */
        public void setIcon(String icon) {
            this.icon = icon;        
        }
        public String getIcon() {
            return icon;
        }
        
        public void setConfigurationBeanClass(String configurationBeanClass){
            this.configurationBeanClass = configurationBeanClass;
        }
        
        public String getConfigurationBeanClass(){
            return configurationBeanClass;   
        }
        /**
         * @return searchTree
         */
        public SearchTreeObject getSearchTree() {
            // Created on first request, so it exists even when no searchTree element was declared.
            if (searchTree == null) {
                searchTree = new SearchTreeObject();
            }
            return searchTree;
        }

    }
    
    /**
     * Holds the icons for a connector's search tree.
     */
    public class SearchTreeObject {

        // contains objects of type Icon
        private ArrayList<Icon> iconList;

        /**
         * @return the iconList
         */
        public ArrayList<Icon> getIcons() {
            // Returns the live list, which callers add to directly.
            if (iconList == null) {
                iconList = new ArrayList<Icon>();
            }
            return iconList;
        }

    }

    /**
     * Pairs an icon path with the object type it applies to.
     */
    public class Icon {
        
        private String objectType = ""; //$NON-NLS-1$
        
        private String pathValue = ""; //$NON-NLS-1$
        
        /**
         * @return objectType
         */
        public String getObjectType() {
            return objectType;
        }
        /**
         * @param objectType The objectType to set.
         */
        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }
        /**
         * @return pathValue
         */
        public String getPathValue() {
            return pathValue;
        }
        /**
         * @param pathValue The pathValue to set.
         */
        public void setPathValue(String pathValue) {
            this.pathValue = pathValue;
        }
        
    }
    
	/**
	 * Valid discovery types, listed in order; index 0 is the default.
	 */
	public static final String[] DISC_TYPES = {
	        "structured", //$NON-NLS-1$
	        "unstructured" //$NON-NLS-1$
	}; 
}
