/*
 * Encrypts and decrypts strings with AES-GCM under one key derived from a fixed seed, so any
 * instance can decrypt what another produced. encrypt puts a fresh 12-byte IV in front of the
 * cipher text and tag and Base64-encodes the whole. decrypt splits that layout back apart,
 * verifies the tag and decodes the result as UTF-8.
 */
package com.ibm.mb.connector.discovery.framework.impl;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reversible encryption of text: AES/GCM with a random IV written before the cipher text, Base64
 * encoded. Text that this class did not encrypt fails its authentication check on decrypt.
 */
public class EncryptionUtils {

	private static final String ALGORITHM = "AES"; //$NON-NLS-1$
	private static final String TRANSFORMATION = "AES/GCM/NoPadding"; //$NON-NLS-1$
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	private static final String KEY_SEED = "com.ibm.mb.connector.discovery.framework"; //$NON-NLS-1$

	private static SecretKeySpec key() throws Exception {
		// The key is the first 16 bytes of the SHA-256 digest of the seed, which gives an AES-128
		// key that every call recomputes identically.
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		return new SecretKeySpec(Arrays.copyOf(digest, 16), ALGORITHM);
	}

	public String encrypt(String clearText) throws Exception {
		byte[] iv = new byte[IV_LENGTH];
		// Each call draws a new random IV, so encrypting the same text twice gives different
		// output.
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
		return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array());
	}

	public String decrypt(String encryptedText) throws Exception {
		byte[] data = Base64.getDecoder().decode(encryptedText);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		// The IV is read from the first 12 bytes. Invalid Base64, input shorter than the IV, or a
		// failed tag check makes this method throw.
		cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
		return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
	}
}
