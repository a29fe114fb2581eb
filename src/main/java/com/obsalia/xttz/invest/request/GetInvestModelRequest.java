/*
 * Posts a get-invest-model request built from UserIdParams and routes the reply through
 * GetInvestModelHandler to the listener. setListener and setParameter must both be called before
 * request.
 */
package com.obsalia.xttz.invest.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.invest.params.UserIdParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 请求：取投资模型
 */
public class GetInvestModelRequest{
	private UserIdParams params = null;
	long requestId = 0;
	RequestListener listener = null;
	
	/** 发请求:取投资模型 */
	public int request(){
		// params is converted on each call, so changes made to the UserIdParams object before
		// sending are picked up.
		return RequestHelper.post("/rest/gameUser/getInvestModel", params.parseData2RequestParams(),
				new GetInvestModelHandler(this));
	}
	
	/**
	 * 设置回调函数
	 */
	public void setListener(long requestId, RequestListener listener){
		this.requestId = requestId;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数
	 */
	public void setParameter(RequestParamsSource params){
		// The cast requires a UserIdParams, so any other RequestParamsSource throws
		// ClassCastException here, when it is set rather than when it is sent.
		this.params = (UserIdParams)params;
	}
}
