/*
 * Writes every log message, at any level, to standard output with print, so no newline is added
 * between messages.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IDiscoveryLogger;

public class BaseDiscoveryLogger implements IDiscoveryLogger {

	@Override
	public void logInfo(String infoMsg) {
		System.out.print(infoMsg);
	}

	@Override
	public void logWarning(String warningMsg) {
		System.out.print(warningMsg);
	}

	@Override
	public void logError(String errorMsg) {
		System.out.print(errorMsg);
	}
	
	@Override
	public void write(String msg) {
		System.out.print(msg);
	}

	@Override
	public void write(byte[] msg) {
		// Null prints as the text null; otherwise the bytes decode with the platform default
		// charset.
		System.out.print(msg != null ? new String(msg) : null);
	}
}
