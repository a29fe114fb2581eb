/*
 * Holds the user id for a net-value coin info call and sends it as a single decimal string
 * parameter.
 */
package com.obsalia.xttz.api.netvalueCoinInfo.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class NetvalueCoinInfoParams implements RequestParamsSource {
	private long userId;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// An unset id goes out as "0".
		params.put("userId", "" + getUserId());
		return params;
	}
}
