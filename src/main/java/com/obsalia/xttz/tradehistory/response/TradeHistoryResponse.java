/*
 * Singleton holder of the latest trade history list, replaced wholesale on each parse and read
 * back through instance().
 */
package com.obsalia.xttz.tradehistory.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class TradeHistoryResponse extends BaseResponse {

	private String errorCode = null;
	private String errorMsg = null;
	private List<TradeHistoryItem> results = null;

	private static TradeHistoryResponse sInstance = null;

	private TradeHistoryResponse() {

	}

	public static synchronized TradeHistoryResponse instance() {
		if (sInstance == null) {
			sInstance = new TradeHistoryResponse();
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

	public List<TradeHistoryItem> getTradeHistoryInfoList() {
		return results;
	}

	/**
	 * Unlike the net value parse there is no null branch: any parseObject result becomes the
	 * singleton, and success needs a non-null object with errorCode "00". A null result empties
	 * the holder, so the next instance() builds a blank one whose getters return null.
	 */
	@Override
	public boolean parseStr(String response) {
		sInstance = JSON.parseObject(response, TradeHistoryResponse.class);
		return sInstance != null && "00".equals(sInstance.getErrorCode());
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
	
	public void setResults(List<TradeHistoryItem> results) {
		this.results = results;
	}

}
