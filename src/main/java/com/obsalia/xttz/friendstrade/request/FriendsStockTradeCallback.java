/*
 * Turns the friends stock trade HTTP response into calls on the request's listener, parsing any
 * received body into the shared FriendsStockTradeResult first.
 */
package com.obsalia.xttz.friendstrade.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.friendstrade.result.FriendsStockTradeResult;
import com.obsalia.xttz.http.StringCallback;

public class FriendsStockTradeCallback extends StringCallback {

final FriendsStockTradeRequest request;
	
	public FriendsStockTradeCallback(FriendsStockTradeRequest request) {
		super();
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// The instanceof test is false for a null listener, so a request whose listener was never
		// set gets no callback.
		if(request.listener instanceof RequestListener) request.listener.requestFaield(request.listenerId, statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		if (FriendsStockTradeResult.instance().parseStr(content)) {
			if(request.listener instanceof RequestListener) request.listener.requestSuccess(request.listenerId);
		} else {
			// A body that fails to parse or carries a code other than "00" is reported with status
			// 200, and the message is read from the instance parseStr just stored.
			if(request.listener instanceof RequestListener) request.listener.requestFaield(request.listenerId, 200, FriendsStockTradeResult.instance().getErrorMsg());
		}
	}
}
