/*
 * Parses the subscription-description reply with fastjson into a process-wide singleton that
 * parseStr replaces. Callers then read the entry list and error fields through instance(), and
 * they see whichever reply was parsed last.
 */
package com.obsalia.xttz.subscribedesc.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class SubscribeDescResponse extends BaseResponse {
	/**
	 * Filled from the reply's "results" key through setResults.
	 */
	private List<SubscribeDescInfo> describeInfoList = null;
	private String errorCode = null;
	private String errorMsg = null;
	private static SubscribeDescResponse sInstance = null;

	private SubscribeDescResponse() {

	}

	public static synchronized SubscribeDescResponse instance() {
		if (sInstance == null)
			sInstance = new SubscribeDescResponse();
		return sInstance;
	}

	public List<SubscribeDescInfo> getDiscirbeInfoList() {
		return describeInfoList;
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

		try {
			sInstance = JSON.parseObject(data, SubscribeDescResponse.class);
		} catch (RuntimeException e) {
			// Clearing the singleton makes the next instance() call create an empty object, so the
			// callback reports a null error message rather than one left over from an earlier
			// reply.
			sInstance = null;
			HeartBeatLog.output("Exception: response is malformed");
			return false;
		}
		// Only an errorCode of "00" counts as success, and a missing code fails.
		if (sInstance == null || !"00".equals(sInstance.getErrorCode()))
			return false;

		return true;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResults(List<SubscribeDescInfo> describeInfoList) {
		this.describeInfoList = describeInfoList;
	}
}
