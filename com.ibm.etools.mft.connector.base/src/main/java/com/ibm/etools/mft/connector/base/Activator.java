package com.ibm.etools.mft.connector.base;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the connector base plug-in, started and stopped by the OSGi framework.
 */
public class Activator extends Plugin {

	/**
	 * Set in start and cleared in stop, so getDefault returns null before the bundle starts and
	 * after it stops.
	 */
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
