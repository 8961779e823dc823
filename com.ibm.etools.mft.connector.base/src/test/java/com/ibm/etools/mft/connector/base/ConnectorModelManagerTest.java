package com.ibm.etools.mft.connector.base;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

/**
 * The model manager's error path on the plain JVM, where no extension registry is running, so building the models
 * of any connector fails.
 */
public class ConnectorModelManagerTest {

	/**
	 * The manager is a single shared instance, so it is reset after each test to keep state from
	 * reaching the next.
	 */
	@After
	public void reset() {
		ConnectorModelManager.resetInstance();
	}

	@Test
	public void aFailedInitialisationIsNotReusedByTheNextCallWithTheSameName() throws Exception {
		// The second call would return a stored manager if the failed first call had been kept.
		for (int call = 0; call < 2; call++) {
			try {
				ConnectorModelManager.getInstance("example/connector/folder:FolderConnector");
				fail("call " + call + " returned a manager without models");
			} catch (RuntimeException e) {
				// no registry to read the connector from
			}
		}
	}
}
