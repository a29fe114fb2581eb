/*
 * Posts a moments id to the support path and returns RequestHelper.post's result; setParameter
 * must come before request(), while the listener may be left unset.
 */
package com.obsalia.xttz.moments.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.moments.params2.MomentsIdParams;

public class SupportRequest {
	long momentsId = 0;
	RequestListener listener = null;
	private MomentsIdParams params = null;

	public int request() {
		return RequestHelper.post("/rest/moments/support", params.parseData2RequestParams(), new SupportCallback(this));  
	}

	public void setListener(long sessionId, RequestListener listener) {
		// The id given here, not the one in the parameters, is what the listener receives.
		this.momentsId = sessionId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
		this.params = (MomentsIdParams) params;
	}
}
