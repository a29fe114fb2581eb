/*
 * Parses the signin reply with fastjson into a new object that replaces the shared instance, which
 * callers then read through instance().
 */
package com.obsalia.xttz.api.signin.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class SigninResponse extends BaseResponse {
	private static SigninResponse sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;

	private SigninResponse() {
	}

	public static synchronized SigninResponse instance() {
		if (sInstance == null) {
			sInstance = new SigninResponse();
		}
		return sInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String response) {
		// A null body is logged and leaves the previous instance, and its errorMsg, in place.
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// A null parse result replaces the instance, so the next instance() call builds an empty
		// one.
		sInstance = JSON.parseObject(response, SigninResponse.class);
		return sInstance != null && "00".equals(sInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
