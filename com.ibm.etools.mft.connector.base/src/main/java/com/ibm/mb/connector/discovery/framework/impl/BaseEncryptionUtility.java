/*
 * Wraps the inherited encrypt and decrypt so that any exception they throw becomes a null result.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import com.ibm.mb.connector.discovery.framework.IEncryptionUtility;

public class BaseEncryptionUtility extends EncryptionUtils implements  IEncryptionUtility {
	@Override
	public String encrypt(String clearText) {
		try {
			return super.encrypt( clearText);
		} catch (Exception e) {
			// A null return is the only sign of failure, since the exception is discarded.
			return null;
		}
	}

	@Override
	public String decrypt(String encryptedText) {
		try {
			return super.decrypt(encryptedText);
		} catch (Exception e) {
			return null;
		}
	}
}
