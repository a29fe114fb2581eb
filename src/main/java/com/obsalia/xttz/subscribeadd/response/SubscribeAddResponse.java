/*
 * Parses the add-subscription reply with fastjson into a process-wide singleton. parseStr replaces
 * sInstance with the newly parsed object, so callers then read errorCode, errorMsg and endDate
 * through instance().
 */
package com.obsalia.xttz.subscribeadd.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class SubscribeAddResponse extends BaseResponse {
	private String errorCode = null;
	private String errorMsg = null;
	private long endDate = 0;
	private static SubscribeAddResponse sInstance = null;

	private SubscribeAddResponse() {
	}

	public static synchronized SubscribeAddResponse instance() {
		if (sInstance == null)
			sInstance = new SubscribeAddResponse();
		return sInstance;
	}

	public long getEndDate() {
		return endDate;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String data) {
		if (data == null) {
			HeartBeatLog.output("Exception: response is null");
			return false;
		}

		// Replacing the singleton keeps errorMsg readable through instance(). If parsing yields
		// null, the next instance() call creates an empty object.
		sInstance = JSON.parseObject(data, SubscribeAddResponse.class);
		// Only an errorCode of "00" counts as success, and a missing code fails.
		if (sInstance == null || !"00".equals(sInstance.getErrorCode()))
			return false;

		return true;
	}

	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
}
