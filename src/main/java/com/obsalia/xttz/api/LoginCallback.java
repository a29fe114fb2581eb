/*
 * Listener passed with the login request that checkRespCode sends; it keeps the response whose
 * check made that call.
 */
package com.obsalia.xttz.api;

class LoginCallback implements RequestListener {
	final BaseResponse response;

	LoginCallback(BaseResponse response) {
		this.response = response;
	}

	@Override
	public void requestFaield(long requestId, int statusCode, String responseString) {
	}

	@Override
	public void requestSuccess(long requestId) {
	}
}
