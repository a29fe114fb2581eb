/*
 * Holds the parsed reply of the add-action request as one shared object reached through
 * instance(). parseStr swaps that object for one parsed from the JSON text and reports success
 * only when errorCode is "00". Callers then read the error fields through instance() rather than
 * through the object they called parseStr on.
 */
package com.obsalia.xttz.api.trade.action.add.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class AddActionResponse extends BaseResponse {

	/**
	 * Replaced on every non-null parseStr call, not only set once by instance().
	 */
	private static AddActionResponse sharedInstance = null;

	private String errorCode = null;
	private String errorMsg = null;

	private AddActionResponse() {

	}

	public static synchronized AddActionResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new AddActionResponse();
		}
		return sharedInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String str) {
		boolean succ = false;
		if (str == null) {
			// A null body is only logged and reported as failure, and the shared object is left as
			// it was.
			HeartBeatLog.output("Exception: response is null");
		} else {
			// If parsing yields null, the next instance() call builds an empty object whose
			// getters return null.
			sharedInstance = JSON.parseObject(str, AddActionResponse.class);
			if (sharedInstance != null && "00".equals(sharedInstance.getErrorCode())) {
				succ = true;
			}
		}
		return succ;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
