/*
 * Receives the HTTP outcome of a followed ranking request and parses the body into the shared
 * ScoreboardRankResult, replacing whatever it held, before notifying the listener kept on the
 * request.
 */
package com.obsalia.xttz.rank.followed.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.rank.scoreboard.result.ScoreboardRankResult;
import com.obsalia.xttz.http.StringCallback;

public class FollowedRankHandler extends StringCallback{
	
	//网络请求
	final FollowedRankRequest request;
	
	public FollowedRankHandler(FollowedRankRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// A null listener fails the instanceof test, so nothing is reported.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.listenerId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		if (ScoreboardRankResult.instance().parseStr(content)) {
			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.listenerId);
			}
		} else {
			if (request.listener instanceof RequestListener) {
				// A parse that yields null or a code other than "00" is reported as status 200
				// with the reply's own error message.
				request.listener.requestFaield(request.listenerId, 200, ScoreboardRankResult.instance().getErrorMsg());
			}
		}
	}
}
