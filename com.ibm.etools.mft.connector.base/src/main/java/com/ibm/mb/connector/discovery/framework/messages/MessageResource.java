package com.ibm.mb.connector.discovery.framework.messages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static lookup of translated messages from the Message bundle in this package; a missing key or a
 * bad pattern never throws, the key itself is returned instead.
 */
public class MessageResource {

	private static final String BUNDLE_NAME = "com.ibm.mb.connector.discovery.framework.messages.Message";

	/**
	 * Loaded once, when the class is initialised, for the default locale of that moment.
	 */
	private static final ResourceBundle bundle = ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Returns the translated string associated with this 'key'.
	 * 
	 * @param key The key associated with the message in the message packages 'properties' file
	 * 
	 * @return the translated message text
	 */
	public static String getString(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			// Falling back to the key keeps the caller working and makes the missing entry visible
			// in the text.
			return key;
		}
	}

	/**
	 * Returns the translated string associated with this 'key'. The 'arg' object will be substituted into the {0} placeholder in
	 * the message.
	 * 
	 * @param key The key associated with the message in the message packages 'properties' file
	 * @param arg The argument to be substituted into the message.
	 * 
	 * @return the translated message text
	 */
	public static String getString(String key, Object arg) {
		try {
			// The single argument fills {0}; a pattern with {1} or higher leaves those
			// placeholders in the output.
			return MessageFormat.format(getString(key), arg);
		} catch (IllegalArgumentException e) {
			// Malformed pattern syntax, such as an unmatched brace, lands here and yields the bare
			// key.
			return key;
		}
	}

	/**
	 * Returns the translated string associated with this 'key'. Each string from 'args' will be substituted into the {0}, {1} {2}
	 * ... {n} placeholders in the message (depending on the number of substitutions in this message).
	 * 
	 * @param key The key associated with the message in the message packages 'properties' file
	 * @param args An array of arguments to be substituted into the message. Numbered from 0.
	 * 
	 * @return the translated message text
	 */
	public static String getString(String key, Object[] args) {
		try {
			return MessageFormat.format(getString(key), args);
		} catch (IllegalArgumentException e) {
			return key;
		}
	}
}
