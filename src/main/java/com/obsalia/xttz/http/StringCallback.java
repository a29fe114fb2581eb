package com.obsalia.xttz.http;

/**
 * Callback for a text reply, called on the main thread.
 */
public class StringCallback {

	public void onSuccess(String content) {
	}

	public void onFailure(int statusCode, Throwable error, String content) {
	}
}
