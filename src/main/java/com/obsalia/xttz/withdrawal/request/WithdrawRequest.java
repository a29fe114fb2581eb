/*
 * Posts withdrawal parameters to "/rest/funding/withdraw" and routes the outcome, through a
 * WithdrawResponseHandler, to the listener set by setListener.
 */
package com.obsalia.xttz.withdrawal.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.withdrawal.params.WithdrawParams;
import com.obsalia.xttz.http.RequestHelper;

public class WithdrawRequest {
	long requestId = 0;
	RequestListener listener = null;
	private WithdrawParams withdrawParams = null;

	public int request() {
		// setParameter must be called first, because with withdrawParams still null this line
		// throws NullPointerException.
		return RequestHelper.post("/rest/funding/withdraw",
				withdrawParams.parseData2RequestParams(),
				new WithdrawResponseHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		// Any RequestParamsSource other than WithdrawParams fails here with ClassCastException.
		this.withdrawParams = (WithdrawParams) params;
	}
}
