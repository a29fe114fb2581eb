/*
 * Parses operation-list replies into a singleton whose results are OperationRecord entries.
 * parseStr resets the existing object, then on a non-null parse swaps the static instance for the
 * new one. The handler then reads the outcome through instance().
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class OperationListResponse extends BaseResponse
{
	private static OperationListResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private List<OperationRecord> results = null;
	
	/**
	 * Unlike its sibling responses this also clears results, so a null or unparsable reply leaves
	 * the old instance with no list at all.
	 */
	private void reset()
	{
		errorCode = null;
		errorMsg = null;
		results = null;
	}
	
	private OperationListResponse()
	{
	}
	
	/**
	 * Lazily builds an empty instance under the class lock when none exists yet.
	 */
	public static synchronized OperationListResponse instance()
	{
		if (sInstance == null) {
			sInstance = new OperationListResponse();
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
			// A null parse result is logged and returns false, keeping the cleared instance.
			OperationListResponse parsed = JSON.parseObject(response, OperationListResponse.class);
			if (parsed == null)
			{
				HeartBeatLog.output("Exception: response is empty!");
				return false;
			}
			sInstance = parsed;
			// For errorCode "00" this returns true and getResults reflects the new body; for any
			// other value it returns false, with the message available.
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

	public List<OperationRecord> getResults()
	{
		return results;
	}

	public void setResults(List<OperationRecord> results)
	{
		this.results = results;
	}

}
