/*
 * Singleton holder for the parsed stock action list reply: parseStr logs and rejects null input,
 * otherwise replaces the shared instance with the fastjson result, whose DynamicInfo list,
 * subMyCount and error fields are then read through instance().
 */
package com.obsalia.xttz.stockaction.list.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class StockActionListResult extends BaseResponse {
	private String errorCode = null;
	private String errorMsg = null;
	private int subMyCount = 0;
	private List<DynamicInfo> dynamicInfoList = null;
	private static StockActionListResult sInstance = null;
	
	private StockActionListResult() {}
	
	public static StockActionListResult instance() {
		if (sInstance == null) {
			sInstance = new StockActionListResult();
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

	public int getSubMyCount() {
		return subMyCount;
	}
	
	@Override
	public boolean parseStr(String content) {
		
		if (content == null) {// 查到的结果是null
			HeartBeatLog.output("response is null");
			return false;
		}
		
		// Unlike a null content, a null parse result is stored, so the next instance() call builds
		// an empty object with a null errorMsg.
		sInstance = JSON.parseObject(content, StockActionListResult.class);
		
		// The null check comes first, so a null parse returns false instead of throwing; success
		// requires code "00".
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

	public void setResults(List<DynamicInfo> dynamicInfoList) {
		this.dynamicInfoList = dynamicInfoList;
	}

	public void setSubMyCount(int subMyCount) {
		this.subMyCount = subMyCount;
	}

}
