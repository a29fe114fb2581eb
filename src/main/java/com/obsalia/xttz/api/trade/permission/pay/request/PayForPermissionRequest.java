/*
 * Posts the pay-for-permission call with parameters taken from a UserParams and hands the reply to
 * a PayForPermissionCallback, which reads listener and listenerId straight from this object.
 * setParameter and setListener both need to run before request().
 */
package com.obsalia.xttz.api.trade.permission.pay.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.permission.user.params.UserParams;
import com.obsalia.xttz.http.RequestHelper;

public class PayForPermissionRequest {
	long listenerId = 0;
	RequestListener listener = null;
	private UserParams params = null;

	public int request()
	{
		return RequestHelper.post("/rest/stockTrade/payForPerssion",
                params.parseData2RequestParams(),
				new PayForPermissionCallback(this));
	}

	public void setListener(long listenerId, RequestListener listener) {
		this.listenerId = listenerId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// The cast throws ClassCastException unless the argument is a UserParams.
		this.params = (UserParams)params;
	}
}
