/*
 * Holds the parsed subscription-list reply, including a DynamicInfo list, as one shared object
 * reached through instance(). parseStr swaps that object for one parsed from the JSON text and
 * reports success only for errorCode "00". Callers then read the list and the error fields through
 * instance().
 */
package com.obsalia.xttz.api.trade.action.subscription.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.stockaction.model.DynamicInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class SubscriptionListResponse extends BaseResponse {

	private static SubscriptionListResponse sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Stays null until a parsed reply fills it through setResults.
	 */
	private List<DynamicInfo> dynamicInfoList = null;

	private SubscriptionListResponse() {

	}

	public static synchronized SubscriptionListResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new SubscriptionListResponse();
		}
		return sharedInstance;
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
	public boolean parseStr(String str) {
		boolean succ = false;
		if (str == null) {
			HeartBeatLog.output("response is null");
		} else {
			// After this, instance() returns the new object; a null parse result makes the next
			// instance() call build an empty one.
			sharedInstance = JSON.parseObject(str,
					SubscriptionListResponse.class);
			// A null parse result and any code other than "00", including a missing one, both give
			// false.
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

	/**
	 * Named setResults, so bean-style JSON binding fills the list from a property called results.
	 */
	public void setResults(List<DynamicInfo> dynamicInfoList) {
		this.dynamicInfoList = dynamicInfoList;
	}

}
