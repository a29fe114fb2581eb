/*
 * Keeps the latest stock trade list as a singleton and mirrors successful replies into AppPrefs
 * under "mystock_data", falling back to that copy when a reply is missing or rejected.
 */
package com.obsalia.xttz.trade.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.response2.UserFacade;

import java.util.List;

public class StockTradeResponse extends BaseResponse {
	
	private String errorCode = null;
	private String errorMsg = null;
	private List<StockTradeInfo> results = null;
	/**
	 * Set by StockTradeRequest.request(); the cache is read or written only while it equals
	 * UserFacade.getUserId().
	 */
	private long localUserId;
	
	private static StockTradeResponse sInstance = null;
	private StockTradeResponse() {
		
	}
	
	public static synchronized StockTradeResponse instance() {
		if (sInstance == null) {
			sInstance = new StockTradeResponse();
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

	public List<StockTradeInfo> getStockTradeInfoList() {
		return results;
	}

	@Override
	public boolean parseStr(String response) {
		// Missing body: the cached list is restored for the same user, yet false is still returned
		// so the listener hears failure.
		if (response == null) {//use cache
			if (localUserId == UserFacade.getUserId()) {
				sInstance = JSON.parseObject(AppPrefs.Instance().getString(
						"mystock_data"), StockTradeResponse.class);
			}
			return false;
		}else {
			// The new object's localUserId comes only from the JSON; the checks below use this
			// object's value.
			sInstance = JSON.parseObject(response, StockTradeResponse.class);
			// A reply that fails to parse or lacks errorCode "00" is replaced by the cached copy
			// under the same user check.
			if (sInstance == null || !"00".equals(sInstance.getErrorCode())) {//use cache
				if (localUserId == UserFacade.getUserId()) {
					sInstance = JSON.parseObject(AppPrefs.Instance().getString(
							"mystock_data"), StockTradeResponse.class);
				}
				return false;
			}else {//respond with data
				if (localUserId == UserFacade.getUserId()) {
					AppPrefs.Instance().setString("mystock_data", response);
				}
				return true;
			}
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

	public void setLocalUserId(long userId) {
		this.localUserId = userId;
	}

	public void setResults(List<StockTradeInfo> results) {
		this.results = results;
	}
}
