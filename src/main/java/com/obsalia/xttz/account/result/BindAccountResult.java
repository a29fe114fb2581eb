/*
 * Holds the latest bind-account response as a process-wide singleton. parseStr uses fastjson to
 * turn the JSON body into a new BindAccountResult and stores it in the static slot, so callers
 * read the data through instance() after parsing. The public setters are what fastjson fills from
 * the JSON fields, and the getters expose them. A response counts as successful only when
 * errorCode equals "00".
 */
package com.obsalia.xttz.account.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class BindAccountResult extends BaseResponse {
	/**
	 * This is replaced on every successful parse, so a reference taken from instance() before
	 * parseStr still shows the old values.
	 */
	private static BindAccountResult  sInstance = null;
	private BindAccountResult () {
	}
	public static synchronized BindAccountResult instance() {
		if(sInstance == null) {
			sInstance = new BindAccountResult ();
		}
		return sInstance;
	}

	private String errorCode = null; 
	private String errorMsg = null;
	private double fund = 0.0;
	private String account = null;
	private String mobile = null;
	private String accountId = null;
	private String bankName = null;
	private String bankMobile = null;
	private String iconUrl = null;
	private int withdrawCount = 0;
	private double payAmountLimit = 0.0;

	public String getAccount() {
		return account;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getBankMobile() {
		return bankMobile;
	}

	public String getBankName() {
		return bankName;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public double getFund() {
		return fund;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getMobile() {
		return mobile;
	}

	public double getPayAmountLimit() {
		return payAmountLimit;
	}

	public int getWithdrawCount() {
		return withdrawCount;
	}

	@Override
	public boolean parseStr(String string) {
		// A null body is only logged, and control still continues to the parser.
		if(string == null) {
			HeartBeatLog.output("Exception: response is null");
		}
		BindAccountResult parsed = JSON.parseObject(string, BindAccountResult.class);
		// When no object comes back, the previous instance stays in sInstance, so getErrorMsg then
		// returns the earlier response's message.
		if(parsed == null) {
			return false;
		}
		sInstance = parsed;
		// Example: {"errorCode":"00","fund":12.5} returns true and getFund() gives 12.5. An
		// errorCode of "01", or no errorCode at all, returns false.
		return "00".equals(sInstance.getErrorCode());
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setBankMobile(String bankMobile) {
		this.bankMobile = bankMobile;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setFund(double fund) {
		this.fund = fund;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPayAmountLimit(double payAmountLimit) {
		this.payAmountLimit = payAmountLimit;
	}

	public void setWithdrawCount(int withdrawCount) {
		this.withdrawCount = withdrawCount;
	}
}
