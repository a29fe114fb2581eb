/*
 * Posts the begin and end values of a FriendRankParams to the weekly friends rank endpoint and
 * hands the reply to a FriendRankCallback. setParameter must come before request(). The callback
 * reads listener and requestId only when the reply arrives.
 */
package com.obsalia.xttz.trade.friendrank.fetch;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.trade.friendrank.params.FriendRankParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

public class FriendRankRequest {
	
    long requestId = 0;
	RequestListener listener = null;
	private FriendRankParams paramSource = null;
	
	/**
	 * 朋友排行榜请求
	 */
	public int request() {
		String url = "/rest/stockTrade/getWeekFriendsRankList";
		RequestParams params = paramSource.parseData2RequestParams();
		return RequestHelper.post(url, params, new FriendRankCallback(this));
	}
	
	/**
	 * 初始化监听
	 */
	public void setListener(long requestId, RequestListener listener) {
    	this.requestId = requestId;
    	this.listener = listener;
	}
    
	/**
	 *  初始化请求参数
	 */
	public void setParameter(RequestParamsSource params) {
		// A source of any other type throws ClassCastException here.
		this.paramSource = (FriendRankParams) params;
	}
	
}
