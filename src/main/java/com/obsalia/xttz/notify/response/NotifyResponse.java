/*
 * Holds the latest notification reply as a lazily created shared instance: parseStr decodes a JSON
 * string with fastjson into a new object with an error code, message and list of NotifyInfo, and
 * installs it as the shared one. Callers then read the list through
 * instance().getNotifyInfoList().
 */
package com.obsalia.xttz.notify.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class NotifyResponse extends BaseResponse {

	private static NotifyResponse sharedInstance = null;

	public static synchronized NotifyResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new NotifyResponse();
		}
		return sharedInstance;
	}

	/// 错误码
	private String errorCode = null;
	/// 错误信息
	private String errorMsg = null;	
	/// 通知信息列表
	private List<NotifyInfo> results = null;
	
	private NotifyResponse() {

	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<NotifyInfo> getNotifyInfoList() {
		return results;
	}

	@Override
	public boolean parseStr(String content) {
		boolean isok = false;
		if (content == null) {
			HeartBeatLog.output("Warning: Response is null");
		} else {
			// Only a non-null result replaces the shared instance, so a body that decodes to null
			// leaves the previous list and error message in place.
			NotifyResponse parsed = JSON.parseObject(content, NotifyResponse.class);
			if (parsed != null) {
				sharedInstance = parsed;
			}
			// Success also needs errorCode "00"; a reply without it fails, yet it still becomes
			// the shared instance.
			isok = parsed != null && "00".equals(parsed.getErrorCode());
		}
		return isok;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Fastjson fills the list through this setter from the "results" property.
	 */
	public void setResults(List<NotifyInfo> results) {
		this.results = results;
	}

}
