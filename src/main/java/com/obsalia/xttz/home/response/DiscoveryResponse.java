/*
 * Parses the discovery reply into a shared instance. parseStr clears the current object, replaces
 * the static instance with a freshly parsed one, and saves the raw text to preferences when the
 * error code is "00". Callers should read results through instance() after parsing, because
 * earlier references still point to the cleared object.
 */
package com.obsalia.xttz.home.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.response2.AppPrefs;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.ArrayList;

public class DiscoveryResponse extends BaseResponse {

	private static DiscoveryResponse sInstance = null;
	
	private void clear() {
		errorCode = null;
		errorMsg = null;
		version = null;
		results = null;
	}
	
	public static synchronized DiscoveryResponse instance() {
		if (null == sInstance) {
			sInstance = new DiscoveryResponse();
		}
		return sInstance;
	}
	
	private String errorCode = null;
	private String errorMsg = null;
	private String version = null;
	private ArrayList<DiscoveryItem> results = null;

	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public ArrayList<DiscoveryItem> getResults() {
		return results;
	}
	public String getVersion() {
		return version;
	}
	@Override
	public boolean parseStr(String response) {
		clear();
		if (null == response) {
			HeartBeatLog.output("response is null");
			return false;
		}
		DiscoveryResponse parsed;
		try {
			// Malformed text makes fastjson throw; the exception is caught so that parseStr
			// returns false instead.
			parsed = JSON.parseObject(response, DiscoveryResponse.class);
		} catch (RuntimeException e) {
			parsed = null;
		}
		if (null == parsed) {
			HeartBeatLog.output("response is not valid");
			return false;
		}
		// Replaced before the code check, so even a failure reply is what instance() returns next,
		// which lets callers read its error message.
		sInstance = parsed;
		if ("00".equals(sInstance.getErrorCode())){
			AppPrefs.Instance().setString("discovery_data", response);
		}
		return "00".equals(sInstance.getErrorCode());
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public void setResults(ArrayList<DiscoveryItem> results) {
		this.results = results;
	}
	public void setVersion(String version) {
		this.version = version;
	}
}
