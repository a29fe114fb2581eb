/*
 * Posts the fields of a TradeHistoryParams to the trade-history query endpoint and hands the reply
 * to a TradeHistoryCallback. That callback reads listener and requestId from this object when the
 * reply arrives. setParameter must be called before request().
 */
package com.obsalia.xttz.trade.history;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.tradehistory.params.TradeHistoryParams;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;

/**
 * 用户的历史信息
 * @ClassName: TradeHistoryRequest
 */
public class TradeHistoryRequest {
	
    long requestId = 0;
	RequestListener listener = null;
	private TradeHistoryParams paramSource = null;
	
	/**
	 * 用户请求
	 */
	public int request() {
		String url = "/rest/stockTrade/queryTradeHis";
		RequestParams params = paramSource.parseData2RequestParams();
		return RequestHelper.post(url, params, new TradeHistoryCallback(this));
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
		this.paramSource = (TradeHistoryParams) params;
	}
	
}
