/*
 * Converts strings to and from Base64 text with AES in CBC mode and PKCS5 padding, using one
 * static key and one static IV for both directions. Encrypt pads the string's bytes to whole
 * 16-byte blocks, ciphers them and Base64-encodes the result, and Decrypt reverses those steps.
 * Decrypt catches every failure and returns null, while Encrypt lets cipher exceptions escape to
 * its caller.
 */
package com.obsalia.xttz.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher{
	private static String aesKey = "KEY_PLACEHOLDER_";
	private static String aesIv = "IV_PLACEHOLDER__";
	
	public static String Decrypt(String theRawDatas) {
		String decryString = null;
		try {
			if (aesKey == null) {
				System.out.print("Key id null");
				return decryString;
			}
			// The length is counted in characters; 16 single-byte characters give the 16-byte key
			// of AES-128.
			if (aesKey.length() != 16) {
				System.out.print("Key's length is not 16");
				return null;
			}
			byte[] raw = aesKey.getBytes("ASCII");
			SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
			String algorithm = "AES/CBC/PKCS5Padding";
			Cipher cipher = Cipher.getInstance(algorithm);
			cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(aesIv.getBytes()));
			// A null input fails here on getBytes, and the outer catch turns that into a null
			// result.
			byte[] encrypted1 = Base64Coder.decode(theRawDatas, 0,
					theRawDatas.getBytes().length);
			byte[] original;
			try {
				original = cipher.doFinal(encrypted1);
				decryString = new String(original);
			} catch (Exception e) {
				System.out.println(e.toString() );
			}
		} catch (Exception e) {
			System.out.println(e.toString() );
		}
		return decryString;
	}

	public static String Encrypt(String theRawDatas) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		String aesString = null;
		if (aesKey == null) {
			System.out.print("Key id null");
			return aesString;
		}
		if (aesKey.length() != 16) {
			System.out.print("Key's length is not 16");
			return null;

		}
		byte[] raw = aesKey.getBytes();
		SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
		
		String algorithm = "AES/CBC/PKCS5Padding";
		Cipher cipher = Cipher.getInstance(algorithm);
		cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(aesIv.getBytes()));
		// PKCS5 always adds padding: 5 bytes become one 16-byte block, while exactly 16 bytes
		// become 32.
		byte[] byteContent = cipher.doFinal(theRawDatas.getBytes());
		aesString = Base64Coder.encode(byteContent, 0, byteContent.length);

		return aesString;
	}
}
