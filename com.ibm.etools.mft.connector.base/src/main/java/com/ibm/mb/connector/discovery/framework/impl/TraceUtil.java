package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryLogger;

/**
 * Traces entry to and exit from the calling method, and logs exceptions at a severity, through the
 * logger given.
 */
public class TraceUtil {

	/**
	 * Only ERROR exists, and TraceException logs every exception as an error whatever severity is
	 * passed.
	 */
	public static enum Severity {
		ERROR
	};

	/**
	 * Writes "Entry: " and the caller's class and method name. Nothing is written when the logger
	 * is null.
	 */
	public static void TrcEntry(IDiscoveryLogger logger) {
		trace(logger, "Entry: "); //$NON-NLS-1$
	}

	public static void TrcExit(IDiscoveryLogger logger) {
		trace(logger, "Exit: "); //$NON-NLS-1$
	}

	/**
	 * Logs the exception as an error, the only severity the framework uses.
	 */
	public static void TraceException(IDiscoveryLogger logger, Exception e, Severity severity) {
		if (logger != null) {
			// String concatenation shows a null exception message as the text "null".
			logger.logError(e.getClass().getName() + ": " + e.getMessage()); //$NON-NLS-1$
		}
	}

	private static void trace(IDiscoveryLogger logger, String prefix) {
		if (logger == null) {
			return;
		}
		// Frame 0 is this method, 1 is TrcEntry or TrcExit, 2 is their caller.
		StackTraceElement caller = new Throwable().getStackTrace()[2];
		logger.write(prefix + caller.getClassName() + "." + caller.getMethodName() + "\n"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
