/*
 * Turns the follow-list parameters into RequestParams and posts them to the follow-list endpoint.
 * The FollowListHandler it creates reads this object's tag, listener and params when the reply
 * arrives.
 */
package com.obsalia.xttz.follow.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.follow.params2.FollowListParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

/**
 * 
 * 查询关注列表
 * 
 * 
 * 
 */
public class FollowListRequest {
	
	long requestTag = 0;
	RequestListener listener = null;
	
	FollowListParams params = null;
	
	/**
	 * setParameter must be called before this, since params starts null.
	 */
	public int request() {
		RequestParams requestParams = this.params.parseData2RequestParams();
		return RequestHelper.post("/rest/gameUser/queryFollowList", 
				requestParams, new FollowListHandler(this));
	}
	
	public void setListener(long tag,RequestListener l) {
		this.requestTag = tag;
		this.listener = l;
	}
	
	public void setParameter(RequestParamsSource s) {
		// The cast throws ClassCastException for any other RequestParamsSource.
		this.params = (FollowListParams)s;
	}
}
