/*
 * Holds the parsed reply of the friends stock trade call as a process-wide singleton: parseStr
 * replaces the shared instance with a fresh object built by fastjson, and callers then read the
 * error fields and trade list through instance().
 */
package com.obsalia.xttz.friendstrade.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class FriendsStockTradeResult extends BaseResponse {
	private String errorCode = null;
	private String errorMsg = null;
	private List<Object> stockTradeInfoList = null;
	private static FriendsStockTradeResult sInstance = null;
	
	private FriendsStockTradeResult() {}
	
	public static synchronized FriendsStockTradeResult instance() {
		if (sInstance == null) {
			sInstance = new FriendsStockTradeResult();
		}
		return sInstance;
	}
	
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<Object> getStockTradeInfoList() {
		return stockTradeInfoList;
	}

	@Override
	public boolean parseStr(String content) {
		
		// Replaces the singleton rather than filling this object; if fastjson yields null, the
		// next instance() call creates an empty one whose getErrorMsg() is null.
		sInstance = JSON.parseObject(content, FriendsStockTradeResult.class);
		if (sInstance == null) {
			return false;
		}
		
		// Only the code "00" counts as success; "01" or a missing code returns false.
		if ("00".equals(sInstance.getErrorCode())) {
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

	public void setResults(List<Object> stockTradeInfoList) {
		this.stockTradeInfoList = stockTradeInfoList;
	}

}
