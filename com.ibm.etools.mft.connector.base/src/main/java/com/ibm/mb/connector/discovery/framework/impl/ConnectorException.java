package com.ibm.mb.connector.discovery.framework.impl;

/**
 * Checked exception thrown across the discovery framework.
 */
public class ConnectorException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Both constructors take a cause. There is no constructor that takes only a message.
	 */
	public ConnectorException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConnectorException(Throwable cause) {
		super(cause);
	}
}
