/*
 * Callback for the password-change POST. It reports to the listener of the originating
 * ModifyPasswordRequest with that request's tag and forwards transport failures unchanged. A body
 * that ModifyPasswordResponse rejects is reported as a failure with error type 200 and the
 * parser's message.
 */
package com.obsalia.xttz.password.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.http.StringCallback;
import com.obsalia.xttz.password.response.ModifyPasswordResponse;

public class ModifyPasswordHandler extends StringCallback {

	final ModifyPasswordRequest request;
	
	public ModifyPasswordHandler(ModifyPasswordRequest request) {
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
		if(ModifyPasswordResponse.instance().parseStr(str)) {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestSuccess(this.request.requestTag);
			}
		} else {
			if(this.request.listener instanceof RequestListener) {
				this.request.listener.requestFaield(this.request.requestTag,200, 
						ModifyPasswordResponse.instance().getErrorMsg());
			}
		}
	}

}
