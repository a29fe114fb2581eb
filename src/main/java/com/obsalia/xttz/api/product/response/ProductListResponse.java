/*
 * Parses product-list replies into a singleton holding status fields and a list of
 * ProductListItem. parseStr fully resets the existing object, then swaps the static instance for
 * the parsed one. ProductListHandler reads the outcome back through instance().
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class ProductListResponse extends BaseResponse
{
	private static ProductListResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private List<ProductListItem> results = null;
	
	/**
	 * Also clears results, so after a null or unparsable reply getResults returns null rather than
	 * a stale list.
	 */
	private void reset()
	{
		errorCode = null;
		errorMsg = null;
		results = null;
	}
	
	private ProductListResponse()
	{
	}
	
	/**
	 * Lazily creates an empty instance under the class lock.
	 */
	public static synchronized ProductListResponse instance()
	{
		if (sInstance == null) {
			sInstance = new ProductListResponse();
		}
		return sInstance;
	}
	
	@Override
	public boolean parseStr(String response)
	{
		this.reset();
		if (response == null)
		{
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		else
		{
			// A null parse result is logged and leaves the cleared instance as the singleton.
			ProductListResponse parsed = JSON.parseObject(response, ProductListResponse.class);
			if (parsed == null)
			{
				HeartBeatLog.output("Exception: response is empty!");
				return false;
			}
			sInstance = parsed;
			// Returns true only for errorCode "00"; other codes still leave the parsed message and
			// results readable through instance().
			return "00".equals(sInstance.getErrorCode());
		}
	}

	public String getErrorCode()
	{
		return errorCode;
	}
	
	public void setErrorCode(String value)
	{
		errorCode = value;
	}
	
	public String getErrorMsg()
	{
		return errorMsg;
	}
	
	public void setErrorMsg(String value)
	{
		errorMsg = value;
	}

	public List<ProductListItem> getResults()
	{
		return results;
	}

	public void setResults(List<ProductListItem> results)
	{
		this.results = results;
	}

}
