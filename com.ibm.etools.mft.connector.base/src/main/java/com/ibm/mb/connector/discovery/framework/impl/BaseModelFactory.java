/*
 * Supplies the base configuration, metadata definition and encryption utility objects, creating a
 * fresh instance on every call rather than reusing one.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryConfiguration;
import com.ibm.mb.connector.discovery.framework.IDiscoveryMetadataDefinition;
import com.ibm.mb.connector.discovery.framework.IDiscoveryModelFactory;
import com.ibm.mb.connector.discovery.framework.IEncryptionUtility;

public class BaseModelFactory implements IDiscoveryModelFactory {


    @Override
	public IDiscoveryConfiguration createDiscoveryConfiguration() {
		return new BaseDiscoveryConfiguration();
	}

	@Override
	public IDiscoveryMetadataDefinition createDiscoveryDefinition() {
		// Must be initialized with the descriptor bytes before any getter is used, since each
		// getter reads the parsed model.
		return new BaseDiscoveryMetadataDefinition();
	}

	@Override
	public IEncryptionUtility createEncryptionUtility() {
		return new BaseEncryptionUtility();
	}

}
