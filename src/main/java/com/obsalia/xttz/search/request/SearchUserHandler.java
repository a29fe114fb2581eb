/*
 * Callback for the user-search POST. It reports to the listener of the originating
 * SearchUserRequest with that request's tag and forwards transport failures unchanged. A body that
 * SearchUserResponse rejects is reported as a failure with error type 200.
 */
package com.obsalia.xttz.search.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.search.response.SearchUserResponse;

public class SearchUserHandler extends StringCallback {

	final SearchUserRequest request;
	
	public SearchUserHandler(SearchUserRequest request) {
		this.request = request;
	}
	
	@Override
	public void onFailure(int errorType, Throwable e, String errorMsg) {
		// A null listener fails the instanceof test, so no report is made.
		if(request.listener instanceof RequestListener) {
			this.request.listener.requestFaield(this.request.requestTag,
					errorType, errorMsg);
		}
	}

	@Override
	public void onSuccess(String str) {
		// On success only the tag is passed on; the parsed results stay in
		// SearchUserResponse.instance().
		if(SearchUserResponse.instance().parseStr(str)) {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestSuccess(this.request.requestTag);
			}
		} else {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestFaield(this.request.requestTag,
						200,SearchUserResponse.instance().getErrorMsg());
			}
		}
	}

}
