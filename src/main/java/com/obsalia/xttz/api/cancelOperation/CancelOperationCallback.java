/*
 * Relays the outcome of the cancel-operation POST to the owning request's listener, reading that
 * request's requestId and listener only when the response arrives.
 */
package com.obsalia.xttz.api.cancelOperation;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.status.response.CancelOperationResult;
import com.obsalia.xttz.http.StringCallback;

public class CancelOperationCallback extends StringCallback {
	final CancelOperationRequest owner;
	
	public CancelOperationCallback(CancelOperationRequest owner) {
		this.owner = owner;
	}
	
	@Override
    public void onFailure(int statusCode, Throwable throwable, String resultString) {
		// instanceof is false for null, so with no listener set the outcome is dropped.
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.requestId, statusCode, resultString);
		}
	}

	@Override
	public void onSuccess(String resultString) {
		if (CancelOperationResult.instance().parseStr(resultString)) {
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestSuccess(owner.requestId);
			}
		}else{
			if (owner.listener instanceof RequestListener) {
				// The body did arrive, so 200 is passed along with the parsed error message
				// instead of the server's raw text.
				owner.listener.requestFaield(owner.requestId, 200, CancelOperationResult.instance().getErrorMsg());
			}
		}
	}
}
