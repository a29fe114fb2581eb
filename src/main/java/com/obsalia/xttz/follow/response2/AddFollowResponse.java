/*
 * Holds the add-follow reply as a lazily created shared instance; parseStr decodes a JSON string
 * with fastjson into a new object, swaps it in as the shared one, and succeeds only when its error
 * code is "00".
 */
package com.obsalia.xttz.follow.response2;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class AddFollowResponse extends BaseResponse {

	private static AddFollowResponse sharedInstance = null;

	public static synchronized AddFollowResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new AddFollowResponse();
		}
		return sharedInstance;
	}

	/// 错误码
	private String errorCode = null;
	/// 错误信息
	private String errorMsg = null;

	private AddFollowResponse() {

	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String content) {
		boolean isok = false;
		if (content == null) {
			HeartBeatLog.output("Warning:No Data!");
		} else {
			// The shared instance is replaced even when decoding yields null, and then the next
			// instance() call creates an empty one whose error message is null.
			sharedInstance = JSON.parseObject(content, AddFollowResponse.class);
			// Checks the new object, so a reply without errorCode counts as failure.
			isok = sharedInstance != null && "00".equals(sharedInstance.getErrorCode());
		}
		return isok;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
