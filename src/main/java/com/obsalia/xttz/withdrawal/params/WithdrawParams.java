/*
 * Carries a withdrawal's order id, account id, amount and pwd, and sends them as four request
 * parameters under the same names.
 */
package com.obsalia.xttz.withdrawal.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class WithdrawParams implements RequestParamsSource {
	private String orderId = null;
	private String accountId = null;
	/**
	 * amount is a double, so it is sent in Java's double text form: 12.5 becomes "12.5", 100
	 * becomes "100.0" and 10000000 becomes "1.0E7".
	 */
	private double amount = 0.0;
	private String pwd = null;

	public String getAccountId() {
		return accountId;
	}

	public double getAmount() {
		return amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPwd() {
		return pwd;
	}

	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The three strings are passed as is, and any that was not set is null.
		params.put("orderId", getOrderId());
		params.put("accountId", getAccountId());
		params.put("amount", "" + getAmount());
		params.put("pwd", getPwd());

		return params;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
