/*
 * Holds the reply to the end-time query: an error code, an error message and a long end time. The
 * object lives in one static instance, and parseStr replaces that instance each time it runs.
 * Callers therefore read fields through instance() only after EndTimeCallback has run parseStr on
 * the reply body.
 */
package com.obsalia.xttz.battle.endtime.info;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class EndTimeResponse extends BaseResponse {
	
	private static EndTimeResponse singleton = null;
	
	private EndTimeResponse() {
	}
	
	/**
	 * 单例模式实现
	 * @return 对象实例
	 */
	public static synchronized EndTimeResponse instance() {
		// Lazy creation under the class lock, so the first caller before any parse gets an empty
		// object whose getters return null and 0.
		if (null == singleton) {
			singleton = new EndTimeResponse();
		}
		
		return singleton;
	}
	
	@Override
	public boolean parseStr(String str) {
		boolean bRet = true;
		if (null == str) {
			bRet = false;
		} else {
			// The parsed object replaces the shared instance. If fastjson yields null, the field
			// becomes null, and the next instance() call builds an empty object whose error
			// message is null.
			singleton = JSON.parseObject(str, EndTimeResponse.class);
			// Only the code "00" counts as success; a missing or different code returns false even
			// though the fields were parsed.
			if (null == singleton || !"00".equals(singleton.getErrorCode())) {
				bRet = false;
			}
		}
		return bRet;
	}
	
	private String errorCode = null;
	private String errorMsg = null;
	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
	
	private long endTime = 0;
	
	
	public long getEndTime() {
		return endTime;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

}
