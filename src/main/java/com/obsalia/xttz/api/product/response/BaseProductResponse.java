/*
 * Reads a response body that carries only an error code and message. instance() lazily creates one
 * shared empty object. parseStr, when called on that object, replaces it with the object fastjson
 * built from the body. After parsing, fields must be read through instance() rather than through a
 * reference kept from before the parse.
 */
package com.obsalia.xttz.api.product.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.io.Serializable;

public class BaseProductResponse extends BaseResponse  implements Serializable{
	private String errorCode; // 错误码
	private String errorMsg; // 错误信息
	private static BaseProductResponse sharedInstance = null;

	private BaseProductResponse() {
		errorCode = null;
		errorMsg = null;
	}

	public static synchronized BaseProductResponse instance() {
		if (null == sharedInstance) {
			sharedInstance = new BaseProductResponse();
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
		// A null body is logged and reported as a failure without clearing anything, so instance()
		// still returns the previous object with its old error fields.
		if (null == payloadStr) {
			HeartBeatLog.output("Exception: response is null!");
			bParse = false;
		} else {
			// When the payload parses, instance() returns the parsed object afterwards. Success
			// means errorCode is exactly "00".
			BaseProductResponse parsed = JSON.parseObject(payloadStr,
					BaseProductResponse.class);
			if (null != parsed) {
				sharedInstance = parsed;
				bParse = ("00".equals(sharedInstance.getErrorCode()));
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
