/*
 * Reads the withdrawal result body, which holds only an error code and message, into a lazily
 * created shared object.
 */
package com.obsalia.xttz.withdrawal.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class WithdrawResponse extends BaseResponse {
	private String errorCode;
	private String errorMsg;
	private static WithdrawResponse sharedInstance = null;

	private WithdrawResponse() {
		errorCode = null;
		errorMsg = null;
	}

	private void reset() {
		errorCode = null;
		errorMsg = null;
	}

	public static synchronized WithdrawResponse instance() {
		if (null == sharedInstance) {
			sharedInstance = new WithdrawResponse();
		}
		return sharedInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String payloadStr) {
		boolean bParse = false;
		reset();
		if (null == payloadStr) {
			HeartBeatLog.output("Exception: response is null!");
			bParse = false;
		} else {
			try {
				// The parser's result is stored directly, even when it is null, in which case the
				// next instance() call builds a fresh empty object and getErrorMsg gives null.
				sharedInstance = JSON.parseObject(payloadStr, WithdrawResponse.class);
				bParse = (null != sharedInstance && "00".equals(sharedInstance.getErrorCode()));
			} catch (RuntimeException e) {
				HeartBeatLog.output("Exception: response cannot be parsed!");
				bParse = false;
			}
		}
		return bParse;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
