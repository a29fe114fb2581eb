/*
 * Builds parameters from a FollowActionParams and posts them to the followed-actions list
 * endpoint, with a callback that reads this object's listener fields.
 */
package com.obsalia.xttz.stockaction.follow.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.stockaction.follow.params.FollowActionParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

public class FollowActionListRequest {

	long listenerId = 0;
	RequestListener listener = null;
	private FollowActionParams params = null;
	
	public int request() {
		
		// setParameter must have run first; a null params field makes this line throw.
		RequestParams params = this.params.parseData2RequestParams();
		
		return RequestHelper.post("/rest/stockTrade/getFollowStockActionList", params, new FollowActionListCallback(this));
	}
	
	public void setListener(long id, RequestListener l) {
		listenerId = id;
		listener = l;
	}
	
	public void setParameter(RequestParamsSource source) {
		// Any source that is not a FollowActionParams throws ClassCastException here.
		this.params = (FollowActionParams)source;
	}
}
