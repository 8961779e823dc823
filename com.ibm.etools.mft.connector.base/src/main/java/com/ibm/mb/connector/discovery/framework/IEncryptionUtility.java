/*
 * Encrypts and decrypts strings, taking and returning text.
 */
package com.ibm.mb.connector.discovery.framework;

public interface IEncryptionUtility {
	public String encrypt(String data);
	public String decrypt(String data);
}
