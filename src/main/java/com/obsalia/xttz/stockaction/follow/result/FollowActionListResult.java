/*
 * Singleton holder for the parsed followed-actions list reply: parseStr logs and rejects null or
 * unparsable input, otherwise swaps in the fastjson-built object, and readers get the DynamicInfo
 * list and error fields via instance().
 */
package com.obsalia.xttz.stockaction.follow.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class FollowActionListResult extends BaseResponse {
	private String errorCode = null;
	private String errorMsg = null;
	private List<DynamicInfo> dynamicInfoList = null;
	private static FollowActionListResult sInstance = null;
	
	private FollowActionListResult() {}
	
	public static synchronized FollowActionListResult instance() {
		if (sInstance == null) {
			sInstance = new FollowActionListResult();
		}
		return sInstance;
	}
	

	public List<DynamicInfo> getDynamicInfoList() {
		return dynamicInfoList;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
	
	@Override
	public boolean parseStr(String content) {
		
		if (content == null) {// 查到的结果是null
			HeartBeatLog.output("response is null");
			return false;
		}

		
		// Parsing into a local first keeps the previous instance when fastjson returns null, so
		// getErrorMsg() then reports the earlier reply's message.
		FollowActionListResult parsed = JSON.parseObject(content, FollowActionListResult.class);
		if (parsed == null) {
			HeartBeatLog.output("response is empty");
			return false;
		}
		sInstance = parsed;
		
		// Success only when errorCode is exactly "00".
		if ("00".equals(sInstance.getErrorCode())) {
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

	/**
	 * fastjson binds properties by setter name, so this list is read from a JSON key named
	 * results.
	 */
	public void setResults(List<DynamicInfo> dynamicInfoList) {
		this.dynamicInfoList = dynamicInfoList;
	}

}
