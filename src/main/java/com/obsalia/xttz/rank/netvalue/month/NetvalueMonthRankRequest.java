/*
 * Posts the monthly wealth ranking query with the bounds from a NetvalueRankParams and routes the
 * reply through NetvalueMonthRankHandler to the listener.
 */
package com.obsalia.xttz.rank.netvalue.month;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.netvalue.params2.NetvalueRankParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 财富月榜
 */
public class NetvalueMonthRankRequest {

	//请求监听
	long listenerId = 0;
	RequestListener listener = null;
	
	//请求参数
	private NetvalueRankParams params = null;
	
	/**
	 * 请求
	 */
	public int request(){
		// Throws NullPointerException if setParameter was never called or was given null, since a
		// null passes the cast below.
		return RequestHelper.post("/rest/other/netvalueMonthRankList", params.parseData2RequestParams(), new NetvalueMonthRankHandler(this));
	}
	
	public void setListener(long rid, RequestListener listener){
		this.listenerId = rid;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数
	 */
	public void setParameter(RequestParamsSource params){
		// Any RequestParamsSource other than NetvalueRankParams throws ClassCastException
		// here.
		this.params = (NetvalueRankParams)params;
	}
}
