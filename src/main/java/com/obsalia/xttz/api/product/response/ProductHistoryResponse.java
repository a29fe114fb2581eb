/*
 * Parses product-history replies into a singleton holding status fields and a list of
 * ProductListItem. parseStr resets the current object, then replaces the static instance with the
 * parsed one. Callers must use instance() again afterwards to see the new data.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.ota.product.room.model.ProductListItem;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductHistoryResponse extends BaseResponse implements Serializable
{
	private static ProductHistoryResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private ArrayList<ProductListItem> results = null;
	
	/**
	 * Clears the status fields but keeps results, so a null response leaves the old list readable
	 * with a null message.
	 */
	private void reset()
	{
		errorCode = null;
		errorMsg = null;
	}
	
	private ProductHistoryResponse()
	{
	}
	
	/**
	 * Creates the first instance lazily under the class lock; later calls return whatever parseStr
	 * stored.
	 */
	public static synchronized ProductHistoryResponse instance()
	{
		if (sInstance == null) {
			sInstance = new ProductHistoryResponse();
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
			// If parseObject gives null, the reset old instance stays in place and false is
			// returned.
			ProductHistoryResponse parsed = JSON.parseObject(response, ProductHistoryResponse.class);
			if (parsed == null)
			{
				HeartBeatLog.output("Exception: response is empty!");
				return false;
			}
			sInstance = parsed;
			// Success requires errorCode "00"; for "01" the call returns false, and instance() now
			// holds that reply with its message.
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
	
	public ArrayList<ProductListItem> getResults()
	{
		return results;
	}
	
	public void setResults(ArrayList<ProductListItem> results)
	{
		this.results = results;
	}

}
