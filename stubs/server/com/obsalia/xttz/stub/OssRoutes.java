package com.obsalia.xttz.stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The object storage the app uploads pictures to: PUT /oss/<bucket>/<key> keeps the bytes, GET of
 * the same path gives them back. The app shows them through RequestHelper.getImage, which asks
 * this server for /<key><size suffix> (e.g. /1700000000123.jpg@300w_300h_100q): served too.
 */
final class OssRoutes {

	/** "bucket/key" → the object. */
	static final Map<String, byte[]> objects = new HashMap<String, byte[]>();
	static final Map<String, String> types = new HashMap<String, String>();

	static void register(BackendServer s) {
		s.resetHooks.add(() -> {
			objects.clear();
			types.clear();
		});

		s.routePrefix("/oss/", ex -> {
			String name = ex.getRequestURI().getPath().substring("/oss/".length());
			if ("PUT".equals(ex.getRequestMethod())) {
				byte[] body = readAll(ex.getRequestBody());
				synchronized (s) {
					objects.put(name, body);
					types.put(name, ex.getRequestHeaders().getFirst("Content-Type"));
				}
				send(ex, 200, null, new byte[0]);
			} else {
				serve(s, ex, name);
			}
		});

		// /<key> with an optional "@…" size suffix: the object of that key in any bucket (or /<bucket>/<key>).
		s.routePrefix("/", ex -> {
			String key = ex.getRequestURI().getPath().substring(1);
			int at = key.indexOf('@');
			key = at < 0 ? key : key.substring(0, at);
			String name = null;
			synchronized (s) {
				for (String n : objects.keySet()) {
					if (!key.isEmpty() && (n.equals(key) || n.endsWith("/" + key))) {
						name = n;
					}
				}
			}
			serve(s, ex, name);
		});
	}

	private static void serve(BackendServer s, HttpExchange ex, String name) throws IOException {
		byte[] bytes;
		String type;
		synchronized (s) {
			bytes = name == null ? null : objects.get(name);
			type = name == null ? null : types.get(name);
		}
		if (bytes == null) {
			send(ex, 404, null, new byte[0]);
		} else {
			send(ex, 200, type, bytes);
		}
	}

	private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
		if (type != null) {
			ex.getResponseHeaders().set("Content-Type", type);
		}
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(bytes);
			}
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
