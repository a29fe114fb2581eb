/*
 * Sends an add-follow request: setParameter supplies the AddFollowParams and setListener the id
 * and listener, then request posts to "/rest/gameUser/addFollowAll" with an AddFollowCallback that
 * reads both fields back from this task.
 */
package com.obsalia.xttz.follow.request2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.follow.params3.AddFollowParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 关注好友
 *
 */
public class AddFollowTask {

	/**
	 * Package-private so AddFollowCallback can read it when the reply arrives.
	 */
	long requestId = 0;
	

	RequestListener listener = null;
	
	private AddFollowParams params = null;

	public int request() {
		return RequestHelper.post("/rest/gameUser/addFollowAll", 
				this.params.parseData2RequestParams(),
				new AddFollowCallback(this));
	}
	
	public void setListener(long rid, RequestListener l) {
		this.requestId = rid;
		this.listener = l;
	}

	public void setParameter(RequestParamsSource p) {
		// A source of any other type throws ClassCastException here, and calling request before
		// this throws NullPointerException.
		this.params = (AddFollowParams) p;
	}
	
}
