package com.obsalia.xttz.http;

/**
 * 文本应答的回调, 在主线程上调用.
 */
public class StringCallback {

	public void onSuccess(String content) {
	}

	public void onFailure(int statusCode, Throwable error, String content) {
	}
}
