/*
 * Holds the star-person list reply in a lazily created shared object, which parseStr fills with
 * fastjson. Readers must call instance() again after parsing to see the new list, errorCode and
 * message.
 */
package com.obsalia.xttz.a.starperson;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class StarPersonResponse extends BaseResponse{
	private static StarPersonResponse instance = null;
	  
	private String errorCode = null;
	private String errorMsg = null;
	private List<StarPersonInfo> starPersonInfoList = null;
	  
	public synchronized static StarPersonResponse instance() {
		if(instance == null){
			instance = new StarPersonResponse();
		}
		return instance;
	}
	
	private StarPersonResponse(){
		
	}
	
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<StarPersonInfo> getStarPersonInfoList() {
		return starPersonInfoList;
	}

	@Override
	public boolean parseStr(String str) {
		boolean bReturn = false;
		// A null body is logged and returns false without touching the shared object.
		if (str == null) {
			HeartBeatLog.output("Exception: response is null!");
		} else {
			// the parsed response replaces the shared instance
			StarPersonResponse parsed = JSON.parseObject(str, StarPersonResponse.class);
			if (parsed == null) {
				HeartBeatLog.output("Exception: response is empty!");
			} else {
				instance = parsed;
				// Only an errorCode of exactly "00" counts as success; a failed reply is still
				// installed, so its errorMsg is readable.
				bReturn = "00".equals(instance
						.getErrorCode());
			}
		}
		return bReturn;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Because of this setter's name, fastjson reads the list from a "results" key.
	 */
	public void setResults(List<StarPersonInfo> starPersonInfoList) {
		this.starPersonInfoList = starPersonInfoList;
	}
}
