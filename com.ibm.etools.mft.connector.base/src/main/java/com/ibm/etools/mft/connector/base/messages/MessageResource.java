/*
 * Holds the connector message texts as static strings that NLS fills from the named resource
 * bundle when the class loads, matching bundle keys to field names.
 */
package com.ibm.etools.mft.connector.base.messages;

import org.eclipse.osgi.util.NLS;

public class MessageResource extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.etools.mft.connector.base.messages.MessageResourceBundle"; //$NON-NLS-1$

	public static String FILE_NOT_FOUND_ERROR;
	/**
	 * BeanGenerator passes EXECUTE_ON_WIN, EXECUTE_ON_LINUX and ERROR_BEAN_GEN through NLS.bind
	 * with one argument: the script arguments or the exit code.
	 */
	public static String EXECUTE_ON_WIN;
	public static String EXECUTE_ON_LINUX;
	public static String ERROR_BEAN_GEN;
	public static String SUCCESS_BEAN_GEN;
	public static String WRONG_NUMBER_OF_ARGUMENTS;



	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, MessageResource.class);
	}

	private MessageResource() {
	}
}
