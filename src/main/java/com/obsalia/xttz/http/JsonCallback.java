package com.obsalia.xttz.http;

import org.json.JSONObject;

/**
 * JSON 应答的回调, 在主线程上调用. 三参数的失败回调默认转给两参数的.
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
