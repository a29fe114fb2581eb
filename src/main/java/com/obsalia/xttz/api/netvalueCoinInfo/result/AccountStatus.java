/*
 * Parses the net-value coin info reply into a shared AccountStatus holding an error code and
 * message plus bonus, totalBonus and type values, which callers read through instance() once
 * parseStr has returned.
 */
package com.obsalia.xttz.api.netvalueCoinInfo.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class AccountStatus extends BaseResponse {
	private static AccountStatus singleton = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	
	private int bonus;
	private int totalBonus;
	private int type;
	
	private AccountStatus() {
	}

	public static synchronized AccountStatus instance() {
		if (singleton == null) {
			singleton = new AccountStatus();
		}
		return singleton;
	}

	public int getBonus() {
		return bonus;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getTotalBonus() {
		return totalBonus;
	}

	public int getType() {
		return type;
	}

	@Override
	public boolean parseStr(String str) {
		// Replaces the singleton with the newly parsed object, so values from an earlier reply are
		// gone; int fields absent from the JSON stay 0.
		singleton = JSON.parseObject(str, AccountStatus.class);
		return singleton != null && "00".equals(singleton.getErrorCode());
	}

	public void setBonus(int bonus) {
		this.bonus = bonus;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setTotalBonus(int totalBonus) {
		this.totalBonus = totalBonus;
	}

	public void setType(int type) {
		this.type = type;
	}
}
