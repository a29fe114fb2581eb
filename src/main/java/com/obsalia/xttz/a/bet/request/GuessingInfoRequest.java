/*
 * Posts a parameterless guessing-info request and hands the reply to a GuessingInfoHandler that
 * reads this object's id and listener.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class GuessingInfoRequest {
	long requestId = -1;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/indexGuess/getGuessingInfo", null, new GuessingInfoHandler(this));
	}

	/**
	 * Call this before the reply arrives, because the handler reads these fields only when it
	 * fires.
	 */
	public void setListener(long id, RequestListener lis) {
		requestId = id;
		listener = lis;
	}

	public void setParameter(RequestParamsSource para) {
	}
}
