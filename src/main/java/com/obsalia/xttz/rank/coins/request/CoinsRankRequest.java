/*
 * Posts the coins ranking query: setParameter supplies the bounds, setListener the callback
 * target, and request sends them with a CoinsRankHandler that reads the listener back from this
 * object.
 */
package com.obsalia.xttz.rank.coins.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.rank.coins.params.CoinsRankParams;
import com.obsalia.xttz.http.RequestHelper;

public class CoinsRankRequest {

	//请求监听
	long listenerId = 0;
	RequestListener listener = null;
	
	//请求参数
	private CoinsRankParams params = null;
	
	/**
	 * 请求
	 */
	public int request(){
		// params starts null, so calling this before setParameter throws NullPointerException.
		return RequestHelper.post("/rest/other/coinsRankList", params.parseData2RequestParams(), new CoinsRankHandler(this));
	}
	
	public void setListener(long rid, RequestListener listener){
		this.listenerId = rid;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数
	 */
	public void setParameter(RequestParamsSource params){
		this.params = (CoinsRankParams)params;
	}
}
