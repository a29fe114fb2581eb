package com.obsalia.xttz.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * A plain stand-in for the app's game server, run in-process on loopback by the start and by the
 * tests. It keeps in memory what the app sends and answers each path in the reply shape the app
 * parses: form fields in (application/x-www-form-urlencoded, UTF-8, or the query string), JSON out
 * with errorCode "00" or an error code and errorMsg. The session is the JSESSIONID cookie.
 */
public class BackendServer {

	public static final int PORT = 18080;

	private static BackendServer instance;

	public final Store store = new Store();
	public final Market market = new Market();
	/** Run by reset(); areas add the clearing of their own state. */
	public final List<Runnable> resetHooks = new ArrayList<Runnable>();
	/** Reply of /version.json; a test may change it. reset() restores the default. */
	public JSONObject versionJson;

	final Map<String, Long> sessions = new HashMap<String, Long>();
	/** SMS codes by phone, made by /rest/gameUser/register/checkCode. */
	final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, Route> routes = new HashMap<String, Route>();
	private final Map<String, Boolean> raw = new HashMap<String, Boolean>();
	private final Map<String, HttpHandler> prefixRoutes = new HashMap<String, HttpHandler>();
	private final SecureRandom random = new SecureRandom();

	public static synchronized BackendServer get() {
		if (instance == null) {
			BackendServer s = new BackendServer();
			s.start();
			instance = s;
		}
		return instance;
	}

	private BackendServer() {
		MarketRoutes.register(this);
		UserRoutes.register(this);
		HomeRoutes.register(this);
		CircleRoutes.register(this);
		FriendRoutes.register(this);
		RankRoutes.register(this);
		StockRoutes.register(this);
		GameRoutes.register(this);
		BattleRoutes.register(this);
		WalletRoutes.register(this);
		SettingRoutes.register(this);
		OssRoutes.register(this);
		reset();
	}

	private void start() {
		final HttpServer[] server = new HttpServer[1];
		try {
			server[0] = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		} catch (IOException e) {
			throw new IllegalStateException("port " + PORT, e);
		}
		server[0].createContext("/", this::serve);
		server[0].setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		}));
		// Started from a daemon thread so that its dispatcher thread is a daemon too.
		Thread starter = new Thread(() -> server[0].start());
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Registers a path whose payload gets the errorCode/errorMsg envelope. Replaces an earlier one. */
	public synchronized void route(String path, Route r) {
		routes.put(path, r);
		raw.remove(path);
	}

	/** Registers a path (a static file such as /version.json) whose reply is the payload as is. */
	public synchronized void routeRaw(String path, Route r) {
		routes.put(path, r);
		raw.put(path, Boolean.TRUE);
	}

	/**
	 * Registers a handler for the paths under a prefix that have no route of their own (the longest
	 * prefix wins). It gets the exchange as is: any method, the raw body, its own reply.
	 */
	public synchronized void routePrefix(String prefix, HttpHandler h) {
		prefixRoutes.put(prefix, h);
	}

	private synchronized HttpHandler prefixRoute(String path) {
		String best = null;
		if (!routes.containsKey(path)) {
			for (String p : prefixRoutes.keySet()) {
				if (path.startsWith(p) && (best == null || p.length() > best.length())) {
					best = p;
				}
			}
		}
		return best == null ? null : prefixRoutes.get(best);
	}

	/** The route of a path, e.g. to wrap it and add fields to its reply. */
	public synchronized Route routeOf(String path) {
		return routes.get(path);
	}

	public synchronized void reset() {
		store.clear();
		sessions.clear();
		codes.clear();
		versionJson = new JSONObject();
		versionJson.put("android", "1.0");
		versionJson.put("androidurl", "http://127.0.0.1:" + PORT + "/app.apk");
		for (Runnable r : resetHooks) {
			r.run();
		}
	}

	/** Drops every session: the next request that needs one gets "07". */
	public synchronized void expireSessions() {
		sessions.clear();
	}

	/** The SMS code last made for the phone, or null. */
	public synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	/** Starts a session for the user and returns its cookie, "JSESSIONID=…". */
	public synchronized String newSession(Store.User u) {
		String id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
		sessions.put(id, u.id);
		return "JSESSIONID=" + id;
	}

	private void serve(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			HttpHandler prefixed = prefixRoute(path);
			if (prefixed != null) {
				prefixed.handle(ex);
				return;
			}
			Map<String, String> params = new HashMap<String, String>();
			parseForm(ex.getRequestURI().getRawQuery(), params);
			parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
			int status = 200;
			String body;
			Req req = new Req(this, path, params, cookie(ex));
			synchronized (this) {
				Route r = routes.get(path);
				if (r == null) {
					status = 404;
					body = "";
				} else {
					body = reply(r, req, raw.containsKey(path));
				}
			}
			if (req.setCookie != null) {
				ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
			}
			send(ex, status, body);
		} catch (RuntimeException e) {
			send(ex, 500, String.valueOf(e));
		} finally {
			ex.close();
		}
	}

	private static String reply(Route r, Req req, boolean isRaw) {
		Object payload;
		try {
			payload = r.handle(req);
		} catch (ApiError e) {
			JSONObject err = new JSONObject();
			err.put("errorCode", e.code);
			err.put("errorMsg", e.getMessage());
			return err.toJSONString();
		}
		if (isRaw) {
			return payload instanceof String ? (String) payload : JSON.toJSONString(payload);
		}
		JSONObject out = new JSONObject();
		if (payload != null) {
			out.putAll((JSONObject) JSON.toJSON(payload));
		}
		if (!out.containsKey("errorCode")) {
			out.put("errorCode", "00");
			out.put("errorMsg", "");
		}
		return out.toJSONString();
	}

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			try (OutputStream os = ex.getResponseBody()) {
				os.write(bytes);
			}
		}
	}

	private static String cookie(HttpExchange ex) {
		List<String> headers = ex.getRequestHeaders().get("Cookie");
		if (headers != null) {
			for (String h : headers) {
				for (String part : h.split(";")) {
					String p = part.trim();
					if (p.startsWith("JSESSIONID=")) {
						return p.substring("JSESSIONID=".length());
					}
				}
			}
		}
		return null;
	}

	private static void parseForm(String s, Map<String, String> into) throws UnsupportedEncodingException {
		if (s == null || s.isEmpty()) {
			return;
		}
		for (String pair : s.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			if (!k.isEmpty()) {
				into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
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
