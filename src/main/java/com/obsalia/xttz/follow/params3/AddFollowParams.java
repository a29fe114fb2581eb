/*
 * Builds the parameters for a follow request: each setUserIds call appends one id to a
 * comma-separated string, and parseData2RequestParams puts that string under the key "userIds".
 */
package com.obsalia.xttz.follow.params3;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class AddFollowParams implements RequestParamsSource {

	/// userIds是多个userId用逗号“,”隔开。
	private String userIds = null;

	public String getUserIds() {
		return userIds;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams rp = new RequestParams();
		rp.put("userIds", getUserIds());
		return rp;
	}

	/**
	 * Appends rather than replaces, so calls with 5 then 9 leave "5,9"; if it is never called,
	 * null is what gets put.
	 */
	public void setUserIds(long id) {
		if (userIds == null) {
			userIds = String.valueOf(id);
		} else {
			userIds += "," + String.valueOf(id);
		}
	}

}
