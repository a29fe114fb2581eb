/*
 * Turns the mobile-binding response into a listener call on the owning request. Transport failures
 * pass their status and body through. A received body succeeds only when BindMobileResult parses
 * it with code "00".
 */
package com.obsalia.xttz.bind;

import com.obsalia.xttz.bind.result.BindMobileResult;
import com.obsalia.xttz.http.StringCallback;

public class BindMobileResponseHandler  extends StringCallback  {

    final BindMobileRequest owner;

    public BindMobileResponseHandler(BindMobileRequest bindMobileRequest) {
        super();
        owner = bindMobileRequest;
    }

	@Override
	public void onFailure(int statusCode, Throwable throwable, String responseString) {
		owner.listener.requestFaield(owner.requestId, statusCode, responseString);
	}

	@Override
	public void onSuccess(String string) {
		boolean result = BindMobileResult.instance().parseStr(string);
        if(result) {
			owner.listener.requestSuccess(owner.requestId);
        } else {
			// instance() is called again because parseStr swaps the singleton. If parsing produced
			// nothing, this is a fresh object whose message is null.
			owner.listener.requestFaield(owner.requestId, 200, BindMobileResult.instance().getErrorMsg());
        }
	}
	
}
