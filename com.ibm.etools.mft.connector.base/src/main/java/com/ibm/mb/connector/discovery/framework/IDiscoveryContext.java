/*
 * Central handle for a discovery session, giving access to the metadata definition, configuration,
 * connector, logger and encryption utility, plus identifying names and paths. EnvironmentType
 * distinguishes toolkit, pattern and web hosts.
 */
package com.ibm.mb.connector.discovery.framework;

import com.ibm.mb.connector.discovery.framework.messages.ModelPropertyNameResolver;

public interface IDiscoveryContext {
	public static enum EnvironmentType {
		TOOLKIT, PATTERN, WEB
	};

	public EnvironmentType getType();
	public IDiscoveryMetadataDefinition getDefinition();
	public IDiscoveryConfiguration getConfiguration();
	public IEncryptionUtility getEncryptionUtility();
	public boolean traceEnabled();
	public String getQName();
	public String getDiscoveryDefinitionLocation();
	public IDiscoveryLogger getLogger();
	public IDiscoveryConnector getConnector();
	public String getDiscoveryDefinitionPath();
	public void reset();
	public String getConfigurationBeanClass();

	public String getPluginId();
	public ModelPropertyNameResolver getPropertyNameResolver();
	public String getServiceName();

}
