/*
 * Handles the string reply of the history totals request. The body is parsed into the shared
 * GameStats instance, and the outcome goes to the requester's listener under its requestId.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.market.GameStats;
import com.obsalia.xttz.http.StringCallback;

public class HistoryTotalResultsHandler extends StringCallback {
	final HistoryTotalResultsRequester requester;

	public HistoryTotalResultsHandler(HistoryTotalResultsRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		requester.listener.requestFaield(requester.requestId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (GameStats.instance().parseStr(content)) {
			requester.listener.requestSuccess(requester.requestId);
		} else {
			// The reply did arrive, so a parse failure is reported as status 200 with the error
			// message from GameStats.
			requester.listener.requestFaield(requester.requestId, 200, GameStats.instance().getErrorMsg());
		}
	}
}
