/*
 * Sends one subscription-list post built from a SubscriptionListParams and routes the reply to a
 * listener through SubscriptionListCallback. setParameter and setListener must both be called
 * before request(); the callback reads requestId and listener from this task only when the reply
 * arrives.
 */
package com.obsalia.xttz.api.trade.action.subscription.task;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.api.trade.action.subscription.params.SubscriptionListParams;
import com.obsalia.xttz.http.RequestHelper;

public class SubscriptionListTask {

	/**
	 * 请求的ID。
	 */
	long requestId = 0;
	/**
	 * 请求的监听器。
	 */
	RequestListener listener = null;
	private SubscriptionListParams parameters = null;

	public int request() {
		// Throws NullPointerException if setParameter has not supplied a SubscriptionListParams
		// first.
		return RequestHelper.post(
				"/rest/stockTrade/getMysubStockActionList",
				parameters.parseData2RequestParams(),
				new SubscriptionListCallback(this));
	}

	public void setListener(long requestId, RequestListener requestListener) {
		this.requestId = requestId;
		listener = requestListener;
	}

	public void setParameter(RequestParamsSource parameters) {
		// Any other RequestParamsSource type throws ClassCastException here.
		this.parameters = ((SubscriptionListParams) parameters);
	}

}
