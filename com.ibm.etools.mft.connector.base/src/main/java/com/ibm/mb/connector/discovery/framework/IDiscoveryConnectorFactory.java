/*
 * Factory interface that creates IDiscoveryConnector instances.
 */
package com.ibm.mb.connector.discovery.framework;

public interface IDiscoveryConnectorFactory {
	public IDiscoveryConnector createDiscoveryConnector();
}
