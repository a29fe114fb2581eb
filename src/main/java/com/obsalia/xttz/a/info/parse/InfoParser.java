/*
 * Holds one text per GuessMode, filled from server replies by the two-argument parseJsonObj and
 * read back with getTxt. One shared instance connects the request handlers with the readers. Each
 * parse first clears the previous error info, then keeps the server's CodedResponse when the
 * response-code check fails.
 */
package com.obsalia.xttz.a.info.parse;

import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.util.GuessMode;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoParser extends BaseResponse {
	private static InfoParser sInstance = null;
	
	public static synchronized InfoParser instance() {
		if (sInstance == null) {
			sInstance = new InfoParser();
		}
		return sInstance;
	}
	
	public InfoParser() {
		
	}
	
	private CodedResponse errorInfo = null;
	public CodedResponse getErrorInfo() {
		return errorInfo;
	}
	
	/**
	 * Keys are the mode's ordinal as a string, so the first constant maps to "0". Texts from
	 * earlier parses stay until the same mode is parsed again.
	 */
	private Map<String, String> texts = new HashMap<String, String>();	
	public String getTxt(GuessMode type) {
		return texts.get(String.valueOf(type.ordinal()));
	}
	
	@Override
	public boolean parseJsonObj(JSONObject json) {
		return false;
	}
	
	public boolean parseJsonObj(GuessMode type, JSONObject json) {
		errorInfo = null;
		if (json == null) {
			HeartBeatLog.output("response is null");
			return false;
		}
		
		// 服务器返错误码的情况
		if (!checkRespCode(json)) {
			errorInfo = new CodedResponse();
			errorInfo.parseJsonObj(json);
			return false;
		}
		
		// txt解析
		if (json.has("txt")) {
			try {
				setTxt(type, json.getString("txt"));
			} catch (JSONException e) {
				HeartBeatLog.output("Exception:" + e.getMessage());
				return false;
			}
		}
		
		// This is also reached when the reply has no "txt"; the stored text for that mode then
		// stays as it was.
		return true;
	}

	public void setTxt(GuessMode type, String txt) {
		if (txt != null) {
			texts.put(String.valueOf(type.ordinal()), txt);
		}
	}
}
