/*
 * Logging sink with info, warning and error levels, plus raw string or byte output.
 */
package com.ibm.mb.connector.discovery.framework;

public interface IDiscoveryLogger {
	public void logInfo(String message);
	public void logWarning(String message);
	public void logError(String message);
	public void write(String message);
	public void write(byte[] bytes);
}
