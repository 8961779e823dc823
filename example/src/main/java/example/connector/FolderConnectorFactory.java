/*
 * Returns a new FolderConnector on each call, so each caller gets its own folder and generated
 * results rather than shared state.
 */
package example.connector;

import com.ibm.mb.connector.discovery.framework.IDiscoveryConnector;
import com.ibm.mb.connector.discovery.framework.IDiscoveryConnectorFactory;

/**
 * Creates the sample folder connector.
 */
public class FolderConnectorFactory implements IDiscoveryConnectorFactory {

	@Override
	public IDiscoveryConnector createDiscoveryConnector() {
		return new FolderConnector();
	}
}
