package com.obsalia.xttz.http;

import org.json.JSONObject;

/**
 * Callback for a JSON reply, called on the main thread. The three-argument failure goes to the
 * two-argument one unless overridden.
 */
public class JsonCallback {

	public void onSuccess(int statusCode, JSONObject response) {
	}

	public void onFailure(Throwable error, JSONObject response) {
	}

	public void onFailure(int statusCode, Throwable error, JSONObject response) {
		onFailure(error, response);
	}
}
