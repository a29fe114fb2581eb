/*
 * Posts GuessChallengeParams to /rest/gameK/submitResult and hands itself to a
 * SubmitResultHandler. The handler reports back through the listener and requestId kept here.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.GuessChallengeParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.util.HeartBeatLog;

public class SubmitResultRequester {
	long requestId = -1;
	private GuessChallengeParams param = null;
	RequestListener listener = null;

	private boolean hasParam() {
		return (param != null);
	}

	public int request() {
		// With no parameters set, nothing is posted and the listener is never called. -1 is
		// returned instead of the value from RequestHelper.post.
		if (!hasParam()) {
			HeartBeatLog.output("check param is failed!");
			return -1;
		}
		return RequestHelper.post("/rest/gameK/submitResult", param.parseData2RequestParams(), new SubmitResultHandler(
				this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		this.param = (GuessChallengeParams) paramsSource;
	}
}
