/*
 * Posts the begin and end values of a WeekRankParams to the weekly rank endpoint and hands the
 * reply to a WeekRankCallback. setParameter must come before request(). The callback reads
 * listener and requestId only when the reply arrives.
 */
package com.obsalia.xttz.trade.weekrank.fetch;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.trade.weekrank.params.WeekRankParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

public class WeekRankRequest {
	
    long requestId = 0;
	RequestListener listener = null;
	private WeekRankParams paramSource = null;
	
	/**
	 * 总周排行榜请求
	 */
	public int request() {
		String url = "/rest/stockTrade/getWeekRankList";
		RequestParams params = paramSource.parseData2RequestParams();
		return RequestHelper.post(url, params, new WeekRankCallback(this));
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
		this.paramSource = (WeekRankParams) params;
	}
	
}
