/*
 * Parses the signin status reply with fastjson into a new object that replaces the shared
 * instance; isSignin and the error fields are then read through instance().
 */
package com.obsalia.xttz.api.signin.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class SigninStatusResponse extends BaseResponse {
	private static SigninStatusResponse sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Stays 0 when the reply has no isSignin key; its other values are not interpreted here.
	 */
	private int isSignin = 0;

	private SigninStatusResponse() {
	}

	public static synchronized SigninStatusResponse instance() {
		if (sInstance == null) {
			sInstance = new SigninStatusResponse();
		}
		return sInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getIsSignin() {
		return isSignin;
	}

	@Override
	public boolean parseStr(String response) {
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// A null parse result clears the instance, so instance() next returns a fresh one with
		// isSignin 0.
		sInstance = JSON.parseObject(response, SigninStatusResponse.class);
		return sInstance != null && "00".equals(sInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setIsSignin(int isSignin) {
		this.isSignin = isSignin;
	}
}
