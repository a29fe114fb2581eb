/*
 * Parses a reply carrying an error code and message plus fundingitemid, fundingcode and fund into
 * a shared FundingResponse. Callers call parseStr, check its boolean, and then read the values
 * through instance(), which returns the object the last parse stored.
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.util.HeartBeatLog;

/**
 * 标的物信息响应类
 */
public class FundingResponse extends com.obsalia.xttz.api.BaseResponse {

	private FundingResponse() {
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

	public String getFundingcode() {
		return fundingcode;
	}

	public String getFundingitemid() {
		return fundingitemid;
	}

	@Override
	public boolean parseStr(String response) {
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// fastjson fills the new object through the public setters, so JSON keys errorCode,
		// errorMsg, fund, fundingcode and fundingitemid bind here; the result replaces sInstance
		// even when the code is not "00".
		sInstance = JSON.parseObject(response, FundingResponse.class);
		// Success needs both a parsed object and the code "00"; any other code, or none, yields
		// false while the parsed values stay readable.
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

	public void setFund(double fund) {
		this.fund = fund;
	}

	public void setFundingcode(String fundingcode) {
		this.fundingcode = fundingcode;
	}

	public void setFundingitemid(String fundingitemid) {
		this.fundingitemid = fundingitemid;
	}

	private void clear() {
		errorCode = null;
		errorMsg = null;
		fundingitemid = null;
		fundingcode = null;
	}

	/**
	 * Synchronized so that two first calls cannot create two objects. If a parse stored null, the
	 * next call here creates an empty one.
	 */
	public synchronized static FundingResponse instance() {
		if (null == sInstance) {
			sInstance = new FundingResponse();
		}
		return sInstance;
	}

	private static FundingResponse sInstance = null;
	private String errorCode;
	private String errorMsg;
	/** 标的物编号 */
	private String fundingitemid;
	/** 标的物代码 */
	private String fundingcode;
	private double fund;
}
