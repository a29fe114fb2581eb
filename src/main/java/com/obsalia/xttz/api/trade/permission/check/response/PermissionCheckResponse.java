/*
 * Holds the parsed permission-check reply, including an amount, as one shared object reached
 * through instance(). parseStr swaps that object for one parsed from the JSON text and reports
 * success only for errorCode "00". Callers then read the amount and the error fields through
 * instance().
 */
package com.obsalia.xttz.api.trade.permission.check.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class PermissionCheckResponse extends BaseResponse {

	private static PermissionCheckResponse sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	/**
	 * Starts at 0 and keeps that value when the parsed JSON has no amount.
	 */
	private int amount = 0;

	private PermissionCheckResponse() {

	}

	public static synchronized PermissionCheckResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new PermissionCheckResponse();
		}
		return sharedInstance;
	}

	public int getAmount() {
		return amount;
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
			HeartBeatLog.output("Warnning: response is null");
		} else {
			// After this, instance() returns the new object; a null parse result makes the next
			// instance() call build an empty one.
			sharedInstance = JSON.parseObject(str,
					PermissionCheckResponse.class);
			// A null parse result and any code other than "00", including a missing one, both give
			// false.
			if (sharedInstance != null && "00".equals(sharedInstance.getErrorCode())) {
				succ = true;
			}
		}
		return succ;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
