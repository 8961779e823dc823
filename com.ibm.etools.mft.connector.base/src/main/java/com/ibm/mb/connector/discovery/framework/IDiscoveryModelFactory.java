/*
 * Creates the configuration, metadata definition and encryption utility objects that a discovery
 * context exposes.
 */
package com.ibm.mb.connector.discovery.framework;

public interface IDiscoveryModelFactory {
	public IDiscoveryConfiguration createDiscoveryConfiguration();	
	public IDiscoveryMetadataDefinition createDiscoveryDefinition();
	public IEncryptionUtility createEncryptionUtility();
}
