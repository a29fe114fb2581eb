/*
 * Holds one user id and renders it as the single string form field "userId" of a request.
 */
package com.obsalia.xttz.netvalue.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class UserIdParams implements RequestParamsSource {

	private long userId = 0;
			
	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}


	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// Concatenation gives the decimal text, so userId 42 becomes "42"; if unset it sends "0".
		params.put("userId", "" + getUserId());
		return params;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

}
