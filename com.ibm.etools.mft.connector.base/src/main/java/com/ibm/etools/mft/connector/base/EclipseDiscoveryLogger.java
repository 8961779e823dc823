/*
 * Sends the discovery framework's log calls to the Eclipse log of this plug-in's Activator, as an
 * IStatus with the plug-in id and a matching severity. Both write variants log at INFO.
 */
package com.ibm.etools.mft.connector.base;

import com.ibm.mb.connector.discovery.framework.IDiscoveryLogger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class EclipseDiscoveryLogger implements IDiscoveryLogger {

	@Override
	public void logInfo(String message) {
		IStatus status = new Status(IStatus.INFO, "com.ibm.etools.mft.connector.base", message);
		// Needs the plug-in to be started so that Activator.getDefault() returns an instance; each
		// call builds a new Status.
		Activator.getDefault().getLog().log(status);
	}

	@Override
	public void logWarning(String message) {
		IStatus status = new Status(IStatus.WARNING, "com.ibm.etools.mft.connector.base", message);
		Activator.getDefault().getLog().log(status);
	}

	@Override
	public void logError(String message) {
		IStatus status = new Status(IStatus.ERROR, "com.ibm.etools.mft.connector.base", message);
		Activator.getDefault().getLog().log(status);
	}

	@Override
	public void write(String message)  {
		IStatus status = new Status(IStatus.INFO, "com.ibm.etools.mft.connector.base", message);
		Activator.getDefault().getLog().log(status);		
	}

	@Override
	public void write(byte[] message)  {
		// The bytes are decoded with the platform default charset.
		IStatus status = new Status(IStatus.INFO, "com.ibm.etools.mft.connector.base", new String(message));
		Activator.getDefault().getLog().log(status);		
	}

}
