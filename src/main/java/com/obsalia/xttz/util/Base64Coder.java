package com.obsalia.xttz.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base64 encoding and decoding, without line breaks.
 */
public class Base64Coder {

	public static String encode(byte[] data, int offset, int length) {
		return Base64.encodeToString(data, offset, length, Base64.NO_WRAP);
	}

	public static byte[] decode(String text, int offset, int length) {
		byte[] bytes = text.getBytes();
		return Base64.decode(bytes, offset, length, Base64.DEFAULT);
	}

	/** The file's content in Base64, or null when the file cannot be read. */
	public static String encodeFile(String path) {
		try {
			InputStream in = new FileInputStream(path);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			byte[] data = out.toByteArray();
			return encode(data, 0, data.length);
		} catch (IOException e) {
			return null;
		}
	}
}
