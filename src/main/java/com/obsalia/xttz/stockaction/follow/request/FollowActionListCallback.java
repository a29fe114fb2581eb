/*
 * Routes the followed-actions list response to the request's listener, parsing a received body
 * into the shared FollowActionListResult first.
 */
package com.obsalia.xttz.stockaction.follow.request;

import com.obsalia.xttz.stockaction.follow.result.FollowActionListResult;
import com.obsalia.xttz.http.StringCallback;

public class FollowActionListCallback extends StringCallback {
	
	final FollowActionListRequest request;
	
	public FollowActionListCallback(FollowActionListRequest request) {
		super();
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// The listener is used without a null check, so setListener must run before the response
		// arrives.
		request.listener.requestFaield(request.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (FollowActionListResult.instance().parseStr(content)) {
			request.listener.requestSuccess(request.listenerId);
		} else {
			// Status 200 marks a body that arrived but did not yield code "00".
			request.listener.requestFaield(request.listenerId, 200, FollowActionListResult.instance().getErrorMsg());
		}
	}
}
