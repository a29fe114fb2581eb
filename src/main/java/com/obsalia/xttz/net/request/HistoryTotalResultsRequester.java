/*
 * Holds the parameters and listener for one history totals call and posts them to
 * /rest/gameK/historyTotalResults. It passes itself to a HistoryTotalResultsHandler, which reports
 * back later.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.UserQueryParams;
import com.obsalia.xttz.http.RequestHelper;

public class HistoryTotalResultsRequester {
	private UserQueryParams param = null;
	RequestListener listener = null;
	long requestId = -1;

	/**
	 * setParameter must run first, because param is dereferenced here without a null check.
	 */
	public int request() {
		return RequestHelper.post("/rest/gameK/historyTotalResults", param.parseData2RequestParams(),
				new HistoryTotalResultsHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		this.param = (UserQueryParams) paramsSource;
	}
}
