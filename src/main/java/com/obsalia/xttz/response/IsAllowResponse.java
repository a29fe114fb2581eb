/*
 * Parses a reply carrying an error code, a message and an isAlow integer into a shared
 * IsAllowResponse. parseStr replaces the shared object with the parsed one and returns true only
 * for code "00". The caller then reads isAlow through instance().
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 是否允许的查询响应类
 */
public class IsAllowResponse extends com.obsalia.xttz.api.BaseResponse {

	private IsAllowResponse() {
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Returns 0 after clear() and when the reply carries no value; the code gives no other number
	 * a meaning.
	 */
	public int getIsAlow() {
		return isAlow;
	}

	@Override
	public boolean parseStr(String response) {
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// The result replaces the shared object on any non-null input, so a failed reply still
		// overwrites the values of an earlier successful one.
		sInstance = JSON.parseObject(response, IsAllowResponse.class);
		if (sInstance != null && "00".equals(sInstance.getErrorCode())) {
			return true;
		} else {
			return false;
		}
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setIsAlow(int isAlow) {
		this.isAlow = isAlow;
	}

	private void clear() {
		errorCode = null;
		errorMsg = null;
		isAlow = 0;
	}

	public synchronized static IsAllowResponse instance() {
		if (null == sInstance) {
			sInstance = new IsAllowResponse();
		}
		return sInstance;
	}

	private static IsAllowResponse sInstance = null;
	private String errorCode;
	private String errorMsg;
	private int isAlow;// 是否允许

}
