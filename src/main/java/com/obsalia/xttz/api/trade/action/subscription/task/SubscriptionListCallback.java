/*
 * Turns the HTTP outcome of a subscription-list post into a call on the owning task's listener,
 * parsing a successful body through the shared SubscriptionListResponse first.
 */
package com.obsalia.xttz.api.trade.action.subscription.task;

import com.obsalia.xttz.api.trade.action.subscription.response.SubscriptionListResponse;
import com.obsalia.xttz.http.StringCallback;

public class SubscriptionListCallback extends StringCallback {

	final SubscriptionListTask owner;

	public SubscriptionListCallback(SubscriptionListTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// Transport failures pass the real status code and the raw body through unchanged.
		owner.listener.requestFaield(owner.requestId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (SubscriptionListResponse.instance().parseStr(content)) {
			owner.listener.requestSuccess(owner.requestId);
		} else {
			// 200 marks a reply that arrived but was not accepted; the message comes from the
			// object parseStr just stored.
			owner.listener.requestFaield(owner.requestId, 200,
					SubscriptionListResponse.instance().getErrorMsg());
		}
	}

}
