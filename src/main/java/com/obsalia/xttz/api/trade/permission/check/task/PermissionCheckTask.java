/*
 * Sends one permission-check post built from a PermissionCheckParams and routes the reply to a
 * listener through PermissionCheckCallback. setParameter and setListener must both be called
 * before request(); the callback reads requestId and listener from this task when the reply
 * arrives.
 */
package com.obsalia.xttz.api.trade.permission.check.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.permission.check.params.PermissionCheckParams;
import com.obsalia.xttz.http.RequestHelper;

public class PermissionCheckTask {

	/**
	 * 请求的ID。
	 */
	long requestId = 0;
	/**
	 * 请求的监听器。
	 */
	RequestListener listener = null;
	private PermissionCheckParams parameters = null;

	public int request() {
		// Throws NullPointerException if setParameter has not supplied a PermissionCheckParams
		// first.
		return RequestHelper.post(
				"/rest/stockTrade/checkPermission",
				parameters.parseData2RequestParams(),
				new PermissionCheckCallback(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource parameters) {
		// Any other RequestParamsSource type throws ClassCastException here.
		this.parameters = (PermissionCheckParams) parameters;
	}

}
