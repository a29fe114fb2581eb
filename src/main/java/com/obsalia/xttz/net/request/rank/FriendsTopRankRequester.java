/*
 * Posts BeginEndParams to /rest/gameK/getFriendsTopRankList and gives itself to a
 * FriendsTopRankHandler. That handler reports through the listener and requestId stored here.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.guess.BeginEndParams;
import com.obsalia.xttz.http.RequestHelper;

public class FriendsTopRankRequester {
	private BeginEndParams param = null;
	long requestId = 0;
	RequestListener listener = null;

	/**
	 * param is used without a null check, so setParameter has to come first.
	 */
	public int request() {
		return RequestHelper.post("/rest/gameK/getFriendsTopRankList", param.parseData2RequestParams(),
				new FriendsTopRankHandler(this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		this.param = (BeginEndParams) paramsSource;
	}
}
