package com.obsalia.xttz.stub;

import java.util.Map;

/**
 * One request to the backend stand-in: its form fields (body and query string) and its session.
 */
public class Req {

	public final String path;
	public final Map<String, String> params;
	final BackendServer server;
	final String sessionId;
	/** Set-Cookie value of a session started by this request, or null. */
	String setCookie;

	Req(BackendServer server, String path, Map<String, String> params, String sessionId) {
		this.server = server;
		this.path = path;
		this.params = params;
		this.sessionId = sessionId;
	}

	public String str(String name) {
		return params.get(name);
	}

	public int num(String name, int dflt) {
		try {
			return Integer.parseInt(params.get(name).trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	public long lng(String name, long dflt) {
		try {
			return Long.parseLong(params.get(name).trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	public double dbl(String name, double dflt) {
		try {
			return Double.parseDouble(params.get(name).trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}

	/** The session's user, or null without a valid JSESSIONID. */
	public Store.User user() {
		Long id = sessionId == null ? null : server.sessions.get(sessionId);
		return id == null ? null : server.store.users.get(id);
	}

	public Store.User requireUser() throws ApiError {
		Store.User u = user();
		if (u == null) {
			throw new ApiError("07", "登录已过期，请重新登录");
		}
		return u;
	}

	/** Starts a session for the user; the reply carries its Set-Cookie. */
	public void startSession(Store.User u) {
		setCookie = server.newSession(u) + "; Path=/";
	}
}
