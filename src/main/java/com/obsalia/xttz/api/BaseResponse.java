/*
 * Base parser for server replies: checkRespCode judges a JSON reply by its errorCode and starts a
 * new login on code "07", while subclasses override the two parse hooks, which accept any input
 * here.
 */
package com.obsalia.xttz.api;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.HeartBeatLog;
import com.obsalia.xttz.util.UserProfile;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse
{
	
	/**
	 * True for null or when errorCode is absent; otherwise only "00" passes, so "07" still returns
	 * false after the login request is sent.
	 */
	public boolean checkRespCode(JSONObject response)
	{
		if(response==null)
		{
			return true;
		}
		
		try
		{
			if(response.has("errorCode"))
			{
				if ("07".equals(response.getString("errorCode")))
				{
					AppGlobal.getInstance().setJSESSIONID(null);
					
					
					long nowMilliscond = Calendar.getInstance().getTimeInMillis();
					// 调用登录接口
					 ApiRequests.requestLogin(nowMilliscond,
		    				UserProfile.instance().getLoginParam(),new LoginCallback(this));
					
				}
				if(!"00".equals(response.getString("errorCode")))
	    		{
	    			return false;
	    		}
			
			}
		}
		catch ( JSONException e )
		{
			HeartBeatLog.output("Exception:"+e.getMessage());
			return false;
		}
		
		return true;
	}
	
	/**
	 * True for null or for the text "null" in any letter case, e.g. "Null" or "NULL".
	 */
	public boolean checkValueIsNULL(String value)
	{
		if (value == null )
		{
			return true;
		}else if(value.toUpperCase().equals("NULL")){
			return true;
		}
		else
		{
			return false;
		}
	}
	
	public boolean parseStr(String response)
	{
		
		return true;
		
	}
	
	public boolean parseJsonObj(JSONObject response)
	{
		
		
		return true;
	
		
		
	}
	
	
}
