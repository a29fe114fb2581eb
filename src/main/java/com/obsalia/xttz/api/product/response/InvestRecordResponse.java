/*
 * Parses invest-record replies as JSON into a self-replacing singleton. A handler calls parseStr,
 * which swaps the static instance for the parsed object, then reads getErrorMsg or getResults
 * through instance(). The public getters and setters are the bean properties fastjson fills from
 * the JSON.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.ota.product.crowdfunding.model.InvestRecord;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.Serializable;
import java.util.ArrayList;

public class InvestRecordResponse extends BaseResponse implements Serializable
{
	private static InvestRecordResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;
	private ArrayList<InvestRecord> results = null;
	
	/**
	 * Clears only the status fields of the current instance, so after a null response the previous
	 * results are still readable while getErrorMsg returns null.
	 */
	private void reset()
	{
		errorCode = null;
		errorMsg = null;
	}
	
	private InvestRecordResponse()
	{
	}
	
	/**
	 * Lazily creates an empty instance under the class lock and otherwise returns whatever
	 * parseStr last stored.
	 */
	public static synchronized InvestRecordResponse instance()
	{
		if (sInstance == null) {
			sInstance = new InvestRecordResponse();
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
			InvestRecordResponse parsed = JSON.parseObject(response, InvestRecordResponse.class);
			if (parsed == null)
			{
				HeartBeatLog.output("Exception: response is empty!");
				return false;
			}
			// Later instance() calls now see the parsed data; a reference taken before this call
			// still points at the old, reset object.
			sInstance = parsed;
			// Success needs errorCode exactly "00": a body with errorCode "01" and errorMsg "x"
			// returns false, and instance().getErrorMsg() then gives "x"; a missing errorCode
			// gives null and also false.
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
	
	public ArrayList<InvestRecord> getResults()
	{
		return results;
	}
	
	public void setResults(ArrayList<InvestRecord> results)
	{
		this.results = results;
	}

}
