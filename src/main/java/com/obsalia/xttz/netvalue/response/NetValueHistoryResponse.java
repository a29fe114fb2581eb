/*
 * Process-wide holder of the last net value history reply, whose parseStr replaces the singleton
 * with a fastjson-built object instead of filling in the current one.
 */
package com.obsalia.xttz.netvalue.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class NetValueHistoryResponse extends BaseResponse {

	private String errorCode = null;
	private String errorMsg = null;
	private double monthNetvalue = 0;
	private List<NetValuePoint> results = null;

	private static NetValueHistoryResponse sInstance = null;

	private NetValueHistoryResponse() {

	}

	/**
	 * Lazily builds an empty instance when none exists, including after a parse has set sInstance
	 * to null.
	 */
	public static synchronized NetValueHistoryResponse instance() {
		if (sInstance == null) {
			sInstance = new NetValueHistoryResponse();
		}
		return sInstance;
	}

	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the monthNetvalue
	 */
	public double getMonthNetvalue() {
		return monthNetvalue;
	}


	public List<NetValuePoint> getNetValueHistoryInfoList() {
		return results;
	}

	/**
	 * Returns true only for a non-null parse whose errorCode is "00"; a null response logs a
	 * warning and leaves the previous instance, and its error message, in place.
	 */
	@Override
	public boolean parseStr(String response) {
		if (response != null) {
			sInstance = JSON.parseObject(response, NetValueHistoryResponse.class);
			return sInstance != null && "00".equals(sInstance.getErrorCode());
		} else {
			HeartBeatLog.output("Warning: response is null");
			return false;
		}
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @param monthNetvalue the monthNetvalue to set
	 */
	public void setMonthNetvalue(double monthNetvalue) {
		this.monthNetvalue = monthNetvalue;
	}


	/**
	 * fastjson fills the list through this setter from the "results" key, and
	 * getNetValueHistoryInfoList returns it.
	 */
	public void setResults(List<NetValuePoint> results) {
		this.results = results;
	}

}
