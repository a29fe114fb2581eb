/*
 * Handles the string reply of the top ranking request. The body is parsed into a new shared
 * TopRankResponse, and if a listener is set it hears success or failure under the requester's
 * requestId.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.rank.data.TopRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class TopRankHandler extends StringCallback {
	final TopRankRequester requester;

	public TopRankHandler(TopRankRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		if (null != requester.listener) {
			requester.listener.requestFaield(requester.requestId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		if (TopRankResponse.instance().parseStr(content)) {
			if (null != requester.listener) {
				requester.listener.requestSuccess(requester.requestId);
			}
		} else {
			if (null != requester.listener) {
				// A reply whose errorCode is not "00" is reported as status 200 with that reply's
				// own errorMsg.
				requester.listener.requestFaield(requester.requestId, 200, TopRankResponse.instance().getErrorMsg());
			}
		}
	}
}
