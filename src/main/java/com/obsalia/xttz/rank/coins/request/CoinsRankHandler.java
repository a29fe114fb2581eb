/*
 * Receives the HTTP outcome of a coins ranking request, parses the body into the shared
 * CoinsRankResult and reports success or failure to the listener kept on the request that started
 * it.
 */
package com.obsalia.xttz.rank.coins.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.rank.coins.result.CoinsRankResult;
import com.obsalia.xttz.http.StringCallback;

public class CoinsRankHandler extends StringCallback{
	
	//网络请求
	final CoinsRankRequest request;
	
	public CoinsRankHandler(CoinsRankRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// instanceof is false for a null listener, so with no listener set the outcome is dropped
		// without error.
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.listenerId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		if (CoinsRankResult.instance().parseStr(content)) {
			if (request.listener instanceof RequestListener) {
				request.listener.requestSuccess(request.listenerId);
			}
		} else {
			if (request.listener instanceof RequestListener) {
				// A reply that parses to null or carries a code other than "00" is reported as
				// status 200 with the message from the instance that parseStr just installed.
				request.listener.requestFaield(request.listenerId, 200, CoinsRankResult.instance().getErrorMsg());
			}
		}
	}
}
