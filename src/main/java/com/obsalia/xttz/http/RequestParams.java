/*
 * Collects form fields in insertion order and turns them into one URL-encoded body: put adds or
 * replaces a field, and encode writes each non-null field as key=value, with keys and values
 * encoded as UTF-8.
 */
package com.obsalia.xttz.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of a request, sent as application/x-www-form-urlencoded. Fields whose value is
 * null are not sent.
 */
public class RequestParams {
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		fields.put(key, value);
	}

	String encode() {
		StringBuilder sb = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : fields.entrySet()) {
				if (e.getValue() == null) {
					continue;
				}
				// The separator goes before every written field except the first, so a skipped
				// null leaves no stray &; e.g. a=1, b=null, c=2 gives "a=1&c=2".
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return sb.toString();
	}
}
