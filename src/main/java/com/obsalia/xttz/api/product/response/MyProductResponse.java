/*
 * Parses my-product replies into a singleton holding status fields and a list of ProductBonusInfo.
 * parseStr first resets the current object, then replaces the static instance with the JSON-parsed
 * one. Callers must go back through instance() afterwards to see the new results or message.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.ota.product.room.model.ProductBonusInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.Serializable;
import java.util.ArrayList;

public class MyProductResponse extends BaseResponse implements Serializable
{
	private static MyProductResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private ArrayList<ProductBonusInfo> results = null;
	
	/**
	 * Leaves results in place, so a null response keeps the previous list while clearing the error
	 * fields.
	 */
	private void reset()
	{
		errorCode = null;
		errorMsg = null;
	}
	
	private MyProductResponse()
	{
	}
	
	/**
	 * Creates the first instance lazily under the class lock; after that it returns the object
	 * last stored by parseStr.
	 */
	public static synchronized MyProductResponse instance()
	{
		if (sInstance == null) {
			sInstance = new MyProductResponse();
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
			// A null from parseObject is logged and leaves the reset old instance in place, so
			// getErrorMsg then returns null.
			MyProductResponse parsed = JSON.parseObject(response, MyProductResponse.class);
			if (parsed == null)
			{
				HeartBeatLog.output("Exception: response is empty!");
				return false;
			}
			sInstance = parsed;
			// Only an errorCode equal to "00" counts as success; any other or absent code returns
			// false while the parsed message stays readable.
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
	
	public ArrayList<ProductBonusInfo> getResults()
	{
		return results;
	}
	
	public void setResults(ArrayList<ProductBonusInfo> results)
	{
		this.results = results;
	}

}
