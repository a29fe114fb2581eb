/*
 * Holds the two user ids for a follow or unfollow call. It renders them as decimal strings under
 * the lowercase keys userid and followuserid.
 */
package com.obsalia.xttz.follow.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class FollowParams implements RequestParamsSource {
	private long userId = 0;
	private long followUserId = 0;
	public FollowParams() {
		super();
	}
	
	public long getFollowuserid() {
		return followUserId;
	}

	public long getUserid() {
		return userId;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams requestParam = new RequestParams();
		// String concatenation turns the long into text, so 42 becomes "42" and an unset id is
		// sent as "0".
		requestParam.put("userid", "" + getUserid());
		requestParam.put("followuserid", "" + getFollowuserid());
		return requestParam;
	}

	public void setFollowuserid(long followuserid) {
		this.followUserId = followuserid;
	}

	public void setUserid(long userid) {
		this.userId = userid;
	}
	
}
