/*
 * Holds the parsed friends activity list in one shared instance: ActionListCallback calls parseStr
 * on instance(), which swaps in the parsed object, and callers then read the list and error fields
 * from instance().
 */
package com.obsalia.xttz.api.action.model;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class FriendsDynamicResponse extends BaseResponse {
	private static FriendsDynamicResponse sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Filled through setResults, so fastjson reads it from the "results" key; null until a reply
	 * with that key is parsed.
	 */
	private List<FriendsDynamicInfo> friendsDynamicInfoList = null;

	private FriendsDynamicResponse() {
	}

	public static synchronized FriendsDynamicResponse instance() {
		if (sInstance == null) {
			sInstance = new FriendsDynamicResponse();
		}
		return sInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<FriendsDynamicInfo> getFriendsDynamicInfoList() {
		return friendsDynamicInfoList;
	}

	/**
	 * Replaces the shared instance with a new fastjson object when the response parses, so references
	 * taken earlier from instance() keep the old data. True only for errorCode "00".
	 */
	@Override
	public boolean parseStr(String response) {
		FriendsDynamicResponse parsed = JSON.parseObject(response, FriendsDynamicResponse.class);
		// A null result leaves the earlier instance in place.
		if (parsed == null) {
			return false;
		}
		sInstance = parsed;
		return "00".equals(sInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResults(List<FriendsDynamicInfo> results) {
		this.friendsDynamicInfoList = results;
	}
}
