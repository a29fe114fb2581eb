/*
 * Parses the leverage-history reply into a static shared instance whose results list of HisRecord
 * entries callers read after HisListener reports success. Success means an error code of "00".
 */
package com.obsalia.xttz.leverage.his.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class HisResponse extends BaseResponse {


	/**
	 * Also rebuilds an empty instance after a parse that yielded null.
	 */
	public static synchronized HisResponse instance() {
		if (null == currentInstance) {
			currentInstance = new HisResponse();
		}
		return currentInstance;
	}

	private HisResponse() {
	}

	private static HisResponse currentInstance = null;

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	private String errorCode = null;
	private String errorMsg = null;

	public List<HisRecord> getResults() {
		return results;
	}

	private List<HisRecord> results = null;

	@Override
	public boolean parseStr(String jsonStr) {
		// The parsed object, possibly null, replaces the shared one; the null check below keeps
		// the success test from dereferencing it.
		currentInstance = JSON.parseObject(jsonStr, HisResponse.class);

		if (null != currentInstance && "00".equals(currentInstance.getErrorCode())) {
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

	public void setResults(List<HisRecord> results) {
		this.results = results;
	}

}
