/*
 * Passes the bind-account outcome to the owning request's listener, tagged with its requestId.
 * Both fields are read when the callback fires, not when the request is sent.
 */
package com.obsalia.xttz.account;

import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.http.StringCallback;

public class GetBindAccountResponseHandler extends StringCallback {

	final GetBindAccountRequest owner;

	public GetBindAccountResponseHandler(GetBindAccountRequest getBindAccountRequest) {
		super();
		owner = getBindAccountRequest;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String responseString) {
		owner.listener.requestFaield(owner.requestId, statusCode, responseString);
	}

	@Override
	public void onSuccess(String string) {
		// Parsing swaps the shared BindAccountResult, so the error message is read again through
		// instance(). A body without code "00" is reported as a failure with status 200.
		boolean result = BindAccountResult.instance().parseStr(string);
		if(result) {
			owner.listener.requestSuccess(owner.requestId);
		} else {
			owner.listener.requestFaield(owner.requestId, 200, BindAccountResult.instance().getErrorMsg());
		}
	}

}
