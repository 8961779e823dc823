package com.ibm.mb.install.check;

import org.eclipse.osgi.util.NLS;

/**
 * Fields are filled by NLS from the bundle named below; each public static String must match a key
 * there.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.mb.install.check.Messages"; //$NON-NLS-1$
	
	/** The pre uninstall message. */
	public static String pre_uninstall_message;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
