/*
 * Holds the error code and message of a plain status reply in a shared static instance. parseStr
 * replaces that instance with the object parsed from JSON.
 */
package com.obsalia.xttz.invest.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 应答包体
 */
public class ResultStatusResponse extends BaseResponse{
	private static ResultStatusResponse singleton = null;
	private String errorCode = null;
	private String errorMsg = null;
	
	/** 取错误码 */
	public String getErrorCode(){
		return errorCode;
	}
	
	/** 取错误信息 */
	public String getErrorMsg(){
		return errorMsg;
	}
	
	/**
	 * 解析应答包体，替换单例
	 */
	@Override
	public boolean parseStr(String jsonStr) {
		if( jsonStr == null ){	
			HeartBeatLog.output("Warning: response is null");
		}
		// The parse result is stored even when it is null, unlike in InvestModelResponse. After a
		// failed parse, instance() therefore hands out a new empty object.
		singleton = JSON.parseObject(jsonStr, ResultStatusResponse.class);
		// Only a non-null reply whose code is exactly 00 counts as success.
		return singleton != null && "00".equals(singleton.getErrorCode());
	}
	
	/** 设置错误码 */
	public void setErrorCode(String errorCode){
		this.errorCode = errorCode;
	}
	
	/** 设置错误信息 */
	public void setErrorMsg(String errorMsg){
		this.errorMsg = errorMsg;
	}
	
	/**
	 * 私有构造函数,强制使用 instance() 取得单例.
	 */
	private ResultStatusResponse(){
	}
	
	/** 取请求应答单例 */
	synchronized public static ResultStatusResponse instance(){
		// Lazily creates an empty instance, whose code and message stay null.
		if( singleton == null ){
			singleton = new ResultStatusResponse();
		}
		return singleton;
	}  
}
