/*
 * Parses the support reply into a shared instance holding the code, message, support flag and
 * count. Callers read the outcome through instance() after parseStr, which replaces the instance
 * on every non-null parse.
 */
package com.obsalia.xttz.moments.response2;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

public class SupportResponse extends BaseResponse{
	
	private String errorCode = null;
	private String errorMsg = null;
	private int isSupport = 0;   // 是否已点赞
	private int supportCount = 0;  // 点赞数
	
	private static SupportResponse sInstance = null;

	/**
	 * Private, so other code gets objects only from instance() or from parsing.
	 */
	private SupportResponse() {}

	public static synchronized SupportResponse instance() {
		if (sInstance == null) {
			sInstance = new SupportResponse();
		}
		return sInstance;
	}
	
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getIsSupport() {
		return isSupport;
	}

	public int getSupportCount() {
		return supportCount;
	}

	@Override
	public boolean parseStr(String response) {
		SupportResponse parsed = JSON.parseObject(response, SupportResponse.class);
		if (parsed == null) {
			return false;
		}
		// Replaced even when the code is not "00", so the error message can be read after a failed
		// reply.
		sInstance = parsed;
		return "00".equals(parsed.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setIsSupport(int isSupport) {
		this.isSupport = isSupport;
	}

	public void setSupportCount(int supportCount) {
		this.supportCount = supportCount;
	}


}
