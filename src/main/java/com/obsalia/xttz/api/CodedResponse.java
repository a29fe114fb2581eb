/*
 * Keeps the errorCode, errorMsg and pass or fail verdict of a JSON reply as fields, filled by
 * parseJsonObj through the inherited checkRespCode.
 */
package com.obsalia.xttz.api;

import com.obsalia.xttz.util.HeartBeatLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CodedResponse extends BaseResponse{
	
	
	
	//错误码
	private String errorCode=null;
	//错误信息
	private String errorMsg=null;
	
	/**
	 * Verdict of checkRespCode on the last non-null reply.
	 */
	private boolean responResult=false;
	
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	

	public boolean isResponResult() {
		return responResult;
	}
	
	

	/**
	 * True once the reply is read, even when its code fails, which isResponResult tells; false for
	 * null or a JSON error. Fields absent from the reply keep their earlier values.
	 */
	@Override
	public boolean parseJsonObj(JSONObject response)
	{
		try
		{
		   if(response==null)
		   {
			   HeartBeatLog.output("response is null");
			   return false;
		   }
		   setResponResult(checkRespCode(response));
		   
		   if(response.has("errorCode")){
			   setErrorCode(response.getString("errorCode"));
			}
			
			if(response.has("errorMsg")){
				setErrorMsg( response.getString("errorMsg"));
			}

		}
		catch ( JSONException e )
		{
			HeartBeatLog.output("Exception:"+e.getMessage());
			
			return false;
		}
		
		return true;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResponResult(boolean responResult) {
		this.responResult = responResult;
	}

	
	

}
