/*
 * Holds the error code and message of an obtain-task reply in a shared instance. parseStr replaces
 * that instance with the parsed reply.
 */
package com.obsalia.xttz.task.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class ObtainTaskResponse extends BaseResponse {
	// 单例模式
	private static ObtainTaskResponse instance = null;
	// 响应内容
	private String errorCode = null;
	private String errorMsg = null;

	private ObtainTaskResponse() {
		super();
	}

	public synchronized static ObtainTaskResponse instance() {
		if (instance == null) {
			instance = new ObtainTaskResponse();
		}
		return instance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String response) {
		// A null result leaves the current instance untouched and reports failure.
		ObtainTaskResponse parsed = JSON.parseObject(response, ObtainTaskResponse.class);
		if (parsed == null) {
			return false;
		}
		// Callers who fetch instance() afterwards see this reply; references taken earlier still
		// point to the old object.
		instance = parsed;
		// Success requires the code to be exactly "00"; a missing code or any other value is a
		// failure.
		if ("00".equals(instance.getErrorCode())) {
			return true;
		}
		return false;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
