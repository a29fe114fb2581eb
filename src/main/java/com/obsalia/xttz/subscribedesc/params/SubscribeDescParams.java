/*
 * Carries the single user id for the subscription-description request and turns it into string
 * request parameters for SubscribeDescRequest to post; for example, 42 is sent as subUserId="42".
 */
package com.obsalia.xttz.subscribedesc.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class SubscribeDescParams implements RequestParamsSource {
	private long subUserId = 0;

	public long getSubUserId() {
		return subUserId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		params.put("subUserId", "" + getSubUserId());
		return params;
	}

	public void setSubUserId(long userId) {
		this.subUserId = userId;
	}
}
