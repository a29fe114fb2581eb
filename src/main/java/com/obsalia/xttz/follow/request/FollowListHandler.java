/*
 * Callback for the follow-list POST. It reports the outcome to the listener held by the
 * originating FollowListRequest and passes back that request's tag. A body the parser rejects is
 * turned into a failure with error type 200.
 */
package com.obsalia.xttz.follow.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.follow.response.FollowListResponse;
import com.obsalia.xttz.http.StringCallback;

public class FollowListHandler extends StringCallback {

	final FollowListRequest request;
	
	public FollowListHandler(FollowListRequest request) {
		this.request = request;
	}
	
	@Override
	public void onFailure(int errorType, Throwable e, String errorMsg) {
		// The instanceof test also fails for a null listener, so nothing is reported when no
		// listener was set.
		if(request.listener instanceof RequestListener) {
			this.request.listener.requestFaield(this.request.requestTag,
					errorType, errorMsg);
		}
	}

	@Override
	public void onSuccess(String str) {
		if(FollowListResponse.instance().parseStr(str, this.request.params.getFollow())) {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestSuccess(this.request.requestTag);
			}
		} else {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestFaield(this.request.requestTag,
						200,FollowListResponse.instance().getErrorMsg());
			}
		}
	}

}
