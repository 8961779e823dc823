/*
 * Holds the state of one connector's discovery as independent fields, each filled by a setter and
 * returned unchanged by its getter. Only two values are derived: the configuration bean's class
 * name, and the plug-in id, which reuses the definition location. The environment is fixed to the
 * toolkit and tracing is always reported off. reset asks the configuration to reset itself before
 * dropping every reference, so the context can then be filled again from scratch.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnector;
import com.ibm.mb.connector.discovery.framework.IDiscoveryContext;
import com.ibm.mb.connector.discovery.framework.IDiscoveryLogger;
import com.ibm.mb.connector.discovery.framework.IDiscoveryMetadataDefinition;
import com.ibm.mb.connector.discovery.framework.IEncryptionUtility;
import com.ibm.mb.connector.discovery.framework.messages.ModelPropertyNameResolver;

/**
 * The discovery context of one connector, filled by ConnectorModelManager.initModels.
 */
public class DiscoveryContext implements IDiscoveryContext {

	/**
	 * Like every field here, this stays null until its setter is called, and again after reset.
	 */
	private String qName;
	private IDiscoveryLogger logger;
	private String discoveryDefinitionPath;
	private String discoveryDefinitionLocation;
	private IDiscoveryConnector connector;
	private IDiscoveryMetadataDefinition definition;
	private IDiscoveryConfiguration configuration;
	private IEncryptionUtility encryptionUtility;
	private ModelPropertyNameResolver propertyNameResolver;
	private String serviceName;

	@Override
	public EnvironmentType getType() {
		// The type depends on no field, so every instance reports the toolkit environment whatever
		// was set.
		return EnvironmentType.TOOLKIT;
	}

	@Override
	public IDiscoveryMetadataDefinition getDefinition() {
		return definition;
	}

	public void setDefinition(IDiscoveryMetadataDefinition definition) {
		this.definition = definition;
	}

	@Override
	public IDiscoveryConfiguration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(IDiscoveryConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public IEncryptionUtility getEncryptionUtility() {
		return encryptionUtility;
	}

	public void setEncryptionUtility(IEncryptionUtility encryptionUtility) {
		this.encryptionUtility = encryptionUtility;
	}

	@Override
	public boolean traceEnabled() {
		// Tracing is reported off no matter which logger is set; nothing in this class turns it
		// on.
		return false;
	}

	@Override
	public String getQName() {
		return qName;
	}

	public void setQName(String qName) {
		this.qName = qName;
	}

	@Override
	public String getDiscoveryDefinitionLocation() {
		return discoveryDefinitionLocation;
	}

	public void setDiscoveryDefinitionLocation(String discoveryDefinitionLocation) {
		this.discoveryDefinitionLocation = discoveryDefinitionLocation;
	}

	@Override
	public IDiscoveryLogger getLogger() {
		return logger;
	}

	public void setLogger(IDiscoveryLogger logger) {
		this.logger = logger;
	}

	@Override
	public IDiscoveryConnector getConnector() {
		return connector;
	}

	public void setConnector(IDiscoveryConnector connector) {
		this.connector = connector;
	}

	@Override
	public String getDiscoveryDefinitionPath() {
		return discoveryDefinitionPath;
	}

	public void setDiscoveryDefinitionPath(String discoveryDefinitionPath) {
		this.discoveryDefinitionPath = discoveryDefinitionPath;
	}

	/**
	 * Resets the configuration and clears every field, so a holder of this context sees no
	 * configuration afterwards.
	 */
	@Override
	public void reset() {
		// The configuration is reset before its field is nulled, because afterwards the context
		// holds no reference to reach it. The null check covers a reset before any configuration
		// was set.
		if (configuration != null) {
			configuration.reset();
		}
		qName = null;
		logger = null;
		discoveryDefinitionPath = null;
		discoveryDefinitionLocation = null;
		connector = null;
		definition = null;
		configuration = null;
		encryptionUtility = null;
		propertyNameResolver = null;
		serviceName = null;
	}

	@Override
	public String getConfigurationBeanClass() {
		// Either missing link yields null instead of a NullPointerException, for example a
		// configuration that holds no JAXB bean yet.
		if (configuration == null || configuration.getJaxbConnectorObject() == null) {
			return null;
		}
		// Gives the runtime class of the bean object, so a subclass bean reports the subclass
		// name.
		return configuration.getJaxbConnectorObject().getClass().getName();
	}

	/**
	 * The connector's plug-in is where its discovery definition is located.
	 */
	@Override
	public String getPluginId() {
		// Always equal to getDiscoveryDefinitionLocation, so setting that location also sets the
		// plug-in id.
		return discoveryDefinitionLocation;
	}

	@Override
	public ModelPropertyNameResolver getPropertyNameResolver() {
		return propertyNameResolver;
	}

	public void setPropertyNameResolver(ModelPropertyNameResolver propertyNameResolver) {
		this.propertyNameResolver = propertyNameResolver;
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
}
