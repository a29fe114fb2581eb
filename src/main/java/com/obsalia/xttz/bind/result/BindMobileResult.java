/*
 * Singleton holder for the bind-mobile response's error code and message, which fastjson fills
 * from the response body in parseStr.
 */
package com.obsalia.xttz.bind.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class BindMobileResult extends BaseResponse {
	private static BindMobileResult  sInstance = null;
	private BindMobileResult () {
	}
	private void reset() {
		errorCode = null;
		errorMsg = null;
	}
	
	public static synchronized BindMobileResult instance() {
		if(sInstance == null) {
			sInstance = new BindMobileResult ();
		}
		return sInstance;
	}
	private String errorCode = null; 
	private String errorMsg = null;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
	
	@Override
	public boolean parseStr(String response) {
		boolean result = false;
		// Clears the current instance first, so a null response leaves no earlier message behind.
		reset();
		if(response == null) {
			HeartBeatLog.output("response is null");
		} else {
			// The parsed object replaces the singleton. If fastjson yields null, sInstance becomes
			// null and the next instance() call creates an empty one.
			sInstance = JSON.parseObject(response, BindMobileResult.class);
			// Example: {"errorCode":"00"} returns true. {"errorCode":"05","errorMsg":"x"} returns
			// false and keeps "x" for getErrorMsg.
			result = sInstance != null && "00".equals(sInstance.getErrorCode());
		}
		return result;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
