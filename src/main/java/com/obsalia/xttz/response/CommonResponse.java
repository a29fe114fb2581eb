/*
 * Parses a reply holding only an error code and message into a lazily created shared instance.
 * parseStr answers true only for code "00", and callers then read the fields through instance().
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 基本的响应类，包含数据：错误码、错误信息
 *
 */
public class CommonResponse extends com.obsalia.xttz.api.BaseResponse {

	private CommonResponse() {
	}

	private void clear() {
		errorCode = null;
		errorMsg = null;
		extraInfo = null;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String response) {
		// clear() empties this object, but the parsed result is a new object put into sInstance,
		// so read the values through instance() after the call, not through a reference held
		// before it.
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		sInstance = JSON.parseObject(response, CommonResponse.class);
		// {"errorCode":"00"} gives true; "01" or a missing code (null) gives false, and calling
		// equals on the literal keeps a null code from throwing.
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

	public synchronized static CommonResponse instance() {
		if (null == sInstance) {
			sInstance = new CommonResponse();
		}
		return sInstance;
	}

	private static CommonResponse sInstance;
	private String errorCode;
	private String errorMsg;
	private String extraInfo;
}
