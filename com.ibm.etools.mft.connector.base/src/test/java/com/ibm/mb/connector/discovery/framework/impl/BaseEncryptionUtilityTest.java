/*
 * Checks that encrypted text round-trips through a separate instance, while text that is not
 * cipher text, a too-short Base64 value and null input each give null instead of throwing.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import static org.junit.Assert.*;

import org.junit.Test;

public class BaseEncryptionUtilityTest {

	@Test
	public void encryptsReversiblyAndRejectsForeignText() {
		BaseEncryptionUtility utility = new BaseEncryptionUtility();
		String encrypted = utility.encrypt("s3cret");
		assertNotEquals("s3cret", encrypted);
		assertEquals("s3cret", new BaseEncryptionUtility().decrypt(encrypted));
		assertNull(utility.decrypt("not encrypted text"));
		assertNull(utility.decrypt("c2hvcnQ="));
		assertNull(utility.encrypt(null));
	}
}
