/*
 * Passes the HTTP outcome of a PayForPermissionRequest to that request's listener, tagging each
 * call with the request's listenerId.
 */
package com.obsalia.xttz.api.trade.permission.pay.request;

import com.obsalia.xttz.api.trade.permission.pay.response.PayForPermissionResult;
import com.obsalia.xttz.http.StringCallback;

public class PayForPermissionCallback extends StringCallback {
    final PayForPermissionRequest owner;

    public PayForPermissionCallback(PayForPermissionRequest owner) {
        this.owner = owner;
    }

	@Override
	public void onFailure(int statusCode, Throwable throwable, String content)
	{
		owner.listener.requestFaield(owner.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String str)
	{
		// Parsing also replaces the shared PayForPermissionResult, so the message read in the else
		// branch is the one from this reply whenever the body was non-null.
		if (PayForPermissionResult.instance().parseStr(str)) {
			owner.listener.requestSuccess(owner.listenerId);
		} else {
			// Status 200 marks a transport success whose body failed parsing or carried a code
			// other than "00".
			owner.listener.requestFaield(owner.listenerId, 200, PayForPermissionResult.instance().getErrorMsg());
		}
	}
}
