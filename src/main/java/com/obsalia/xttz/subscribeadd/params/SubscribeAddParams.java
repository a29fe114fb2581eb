/*
 * Holds the user id and type sent when adding a subscription, and turns them into string request
 * parameters for SubscribeAddRequest to post.
 */
package com.obsalia.xttz.subscribeadd.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class SubscribeAddParams implements RequestParamsSource {
	private long subUserId = 0;
	private int subType = 0;

	public int getSubType() {
		return subType;
	}

	public long getSubUserId() {
		return subUserId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Numbers are sent as decimal text, and unset fields go out as "0"; for example, subUserId
		// 42 becomes "42".
		params.put("subUserId", "" + getSubUserId());
		params.put("subType", "" + getSubType());

		return params;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public void setSubUserId(long subscribeId) {
		this.subUserId = subscribeId;
	}
}
