/*
 * Posts GuessUserParams to /rest/gameK/challenge and gives itself to a ChallengeResponseHandler.
 * The handler reads listener and requestId from here when the reply arrives.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.game.params.guess.GuessUserParams;
import com.obsalia.xttz.http.RequestHelper;

public class ChallengeRequester {
	long requestId = 0;
	RequestListener listener = null;
	private GuessUserParams param = null;

	public int request() {
		// setParameter must be called first, since param is dereferenced directly.
		return RequestHelper.post("/rest/gameK/challenge", param.parseData2RequestParams(), new ChallengeResponseHandler(
				this));
	}

	public void setListener(long requestId, RequestListener listener) {
		this.requestId = requestId;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource paramsSource) {
		this.param = (GuessUserParams) paramsSource;
	}
}
