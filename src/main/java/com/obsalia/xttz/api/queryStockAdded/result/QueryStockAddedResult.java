/*
 * Parses the query-stock-added reply into a shared QueryStockAddedResult holding the error code
 * and message, a follow count and a list of StockPersonInfo entries, all read through instance()
 * after parseStr.
 */
package com.obsalia.xttz.api.queryStockAdded.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class QueryStockAddedResult extends BaseResponse {
	private static QueryStockAddedResult singleton = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private int followCount = 0;
	private List<StockPersonInfo> followStockPersonInfoList = null;
	
	private QueryStockAddedResult() {
	}

	public static synchronized QueryStockAddedResult instance() {
		if (singleton == null) {
			singleton = new QueryStockAddedResult();
		}
		return singleton;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getFollowCount() {
		return followCount;
	}

	public List<StockPersonInfo> getFollowStockPersonInfoList() {
		return followStockPersonInfoList;
	}

	@Override
	public boolean parseStr(String str) {
		// A null body is logged and rejected without touching the singleton, so getErrorMsg then
		// still returns the previous reply's message, or null if none was parsed.
		if (str == null) {
			HeartBeatLog.output("response is null");
			return false;
		}
		singleton = JSON.parseObject(str, QueryStockAddedResult.class);
		return singleton != null && "00".equals(singleton.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}

	/**
	 * The list setter is named setResults, so setter-based JSON binding fills the list from a
	 * results key.
	 */
	public void setResults(List<StockPersonInfo> followStockPersonInfoList) {
		this.followStockPersonInfoList = followStockPersonInfoList;
	}
}
