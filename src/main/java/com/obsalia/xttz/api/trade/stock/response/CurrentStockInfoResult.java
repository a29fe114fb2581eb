/*
 * Parses the real-time quote reply and keeps it as the shared instance. Each accepted reply body
 * is cached in AppPrefs under "curgrail_data", so a blank or rejected reply falls back to the last
 * accepted one. Callers read the quote list and error fields through instance() after parseStr.
 */
package com.obsalia.xttz.api.trade.stock.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.response2.AppPrefs;

import java.util.List;

public class CurrentStockInfoResult extends BaseResponse
{
	private static CurrentStockInfoResult sharedInstance = null;

	public static synchronized CurrentStockInfoResult instance() {
		if (sharedInstance == null) {
			sharedInstance = new CurrentStockInfoResult();
		}
		return sharedInstance;
	}

	private CurrentStockInfoResult() {
	}

	private String              errorCode                = null;
	private String              errorMsg                 = null;
	private List<CurrentStockInfo> currentStockInfoList = null;

	public List<CurrentStockInfo> getCurrentStockInfoList()
	{
		return currentStockInfoList;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	@Override
	public boolean parseStr(String str)
	{
		// A null or blank body loads the cached copy and returns false. If nothing usable is
		// cached, fastjson yields null and the next instance() call builds an empty object.
		if (str == null || str.trim().isEmpty()) {
			sharedInstance = JSON.parseObject(AppPrefs.Instance().getString("curgrail_data"), CurrentStockInfoResult.class);
			return false;
		}

		CurrentStockInfoResult reply = JSON.parseObject(str, CurrentStockInfoResult.class);
		sharedInstance = reply;
		if (!"00".equals(sharedInstance.getErrorCode())) {

			// A rejected reply is not cached and its quotes are replaced by the cached copy, which
			// keeps the server's error code and message.
			sharedInstance = JSON.parseObject(AppPrefs.Instance().getString("curgrail_data"), CurrentStockInfoResult.class);
			// instance() here returns the cached copy just loaded, or a blank object if that load
			// gave null, so the server's code and message always land somewhere readable.
			instance().setErrorCode(reply.getErrorCode());
			instance().setErrorMsg(reply.getErrorMsg());
			return false;
		}
		else {
			// Only replies with code "00" are cached, and they are stored as raw text, so the
			// fallback always holds the latest accepted body.
			AppPrefs.Instance().setString("curgrail_data", str);
			return true;
		}

	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public void setResults(List<CurrentStockInfo> currentStockInfoList) {
		this.currentStockInfoList = currentStockInfoList;
	}

}
