/*
 * Posts BeginEndRangeParams to /rest/gameK/getTopRankList and gives itself to a TopRankHandler.
 * That handler reads listener and requestId from here once the reply comes.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.guess.BeginEndRangeParams;
import com.obsalia.xttz.http.RequestHelper;

public class TopRankRequester {
	private BeginEndRangeParams param = null;
	long requestId = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/gameK/getTopRankList", param.parseData2RequestParams(), new TopRankHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		// Passing any other RequestParamsSource type throws ClassCastException, and request()
		// relies on this being set.
		this.param = (BeginEndRangeParams) paramsSource;
	}
}
