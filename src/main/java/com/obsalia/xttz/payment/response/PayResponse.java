/*
 * Reads the pay result body, an error code, message and time value, into a lazily created shared
 * object that parseStr replaces with each parsed body.
 */
package com.obsalia.xttz.payment.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class PayResponse extends BaseResponse {
	private String errorCode;
	private String errorMsg;
	private long time;
	private static PayResponse sharedInstance = null;

	private PayResponse() {
		errorCode = null;
		errorMsg = null;
		time = 0;
	}

	/**
	 * Clears all three fields of this object, so when this is the shared object a failed parse
	 * leaves instance() with null error fields and time 0.
	 */
	private void reset() {
		errorCode = null;
		errorMsg = null;
		time = 0;
	}

	public static synchronized PayResponse instance() {
		if (null == sharedInstance) {
			sharedInstance = new PayResponse();
		}
		return sharedInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public long getTime() {
		return time;
	}

	@Override
	public boolean parseStr(String payloadStr) {
		boolean bParse = false;
		reset();
		if (null == payloadStr) {
			HeartBeatLog.output("Exception: response is null!");
			bParse = false;
		} else {
			// Replaces the shared instance when parsing yields an object, so afterwards instance()
			// returns the parsed object, not this one. Success means errorCode is exactly "00".
			PayResponse parsed = JSON.parseObject(payloadStr, PayResponse.class);
			if (null != parsed) {
				sharedInstance = parsed;
			}
			// Tests the new object directly, so a null parse result yields false while the shared
			// object stays as it was, and its errorMsg then reads null.
			bParse = (null != parsed && "00".equals(parsed.getErrorCode()));
		}
		return bParse;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
