/*
 * Sends the apply-for-invest-model POST with no parameters and routes the reply through
 * ApplyForInvestModelHandler to the listener given in setListener.
 */
package com.obsalia.xttz.invest.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 请求：申请投资模型
 */
public class ApplyForInvestModelRequest{
	/**
	 * These fields are package-visible so the handler can read them. setListener must run before
	 * request, because the handler calls the listener.
	 */
	long requestId = 0;
	RequestListener listener = null;
	
	/** 发请求:申请投资模型 */
	public int request(){
		// The int returned by RequestHelper.post is handed back unchanged.
		return RequestHelper.post("/rest/gameUser/applyForInvestModel", null,
				new ApplyForInvestModelHandler(this));
	}
	
	/**
	 * 设置回调函数
	 */
	public void setListener(long requestId, RequestListener listener){
		this.requestId = requestId;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数(此请求不使用参数)
	 */
	public void setParameter(RequestParamsSource params){ 
	}
}
