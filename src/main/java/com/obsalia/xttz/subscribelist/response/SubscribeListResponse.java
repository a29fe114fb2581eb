/*
 * Parses a subscription-list reply with fastjson into a process-wide singleton. parseStr(String,
 * int) replaces sInstance with each parsed object, then copies the list held in tempSubListInfo
 * into mySubListInfo for type 1 or into subMyListInfo for type 2. Callers then read the lists,
 * counts and error fields through instance().
 */
package com.obsalia.xttz.subscribelist.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class SubscribeListResponse extends BaseResponse {
	private List<SubscribeListItem> tempSubListInfo = null;
	private List<SubscribeListItem> mySubListInfo = null;
	private List<SubscribeListItem> subMyListInfo = null;

	private String errorCode = null;
	private String errorMsg = null;
	private int mySubCount = 0;
	private int subMyCount = 0;

	private static SubscribeListResponse sInstance = null;

	private SubscribeListResponse() {
	}

	public static synchronized SubscribeListResponse instance() {
		if (sInstance == null)
			sInstance = new SubscribeListResponse();
		return sInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getMySubCount() {
		return mySubCount;
	}

	public List<SubscribeListItem> getMySubListInfo() {
		return mySubListInfo;
	}

	public int getSubMyCount() {
		return subMyCount;
	}

	public List<SubscribeListItem> getSubMyListInfo() {
		return subMyListInfo;
	}

	public List<SubscribeListItem> getTempSubListInfo() {
		return tempSubListInfo;
	}

	/**
	 * Overloads the base parseStr with a type argument. Null, unparsable and empty input all leave
	 * the current singleton in place and return false.
	 */
	public boolean parseStr(String data, int type) {
		if (data == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}

		SubscribeListResponse parsed;
		try {
			parsed = JSON.parseObject(data, SubscribeListResponse.class);
		} catch (RuntimeException e) {
			HeartBeatLog.output("Exception: response could not be parsed!");
			return false;
		}
		if (parsed == null) {
			HeartBeatLog.output("Exception: response is empty!");
			return false;
		}
		// The singleton is replaced before the code check, so errorMsg stays readable through
		// instance() even on failure. Fields from an earlier reply are not copied into the new
		// object; for example, a mySubListInfo filed by a type 1 parse is not carried into the
		// object from a later type 2 parse.
		sInstance = parsed;
		// Only an errorCode of "00" counts as success, and the list is filed only in that case.
		if (!"00".equals(sInstance.getErrorCode()))
			return false;

		// the server returns the list under "results"; file it by request type
		switch (type) {
		case 1:
			sInstance.setMySubListInfo(sInstance.getTempSubListInfo());
			break;
		case 2:
			sInstance.setSubMyListInfo(sInstance.getTempSubListInfo());
			break;
		// Any other type leaves the list only in tempSubListInfo.
		default:
			break;
		}

		return true;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setMySubCount(int mySubCount) {
		this.mySubCount = mySubCount;
	}

	public void setMySubListInfo(List<SubscribeListItem> mySubListInfo) {
		this.mySubListInfo = mySubListInfo;
	}

	public void setResults(List<SubscribeListItem> tempSubListInfo) {
		this.tempSubListInfo = tempSubListInfo;
	}

	public void setSubMyCount(int subMyCount) {
		this.subMyCount = subMyCount;
	}

	public void setSubMyListInfo(List<SubscribeListItem> subMyListInfo) {
		this.subMyListInfo = subMyListInfo;
	}
}
