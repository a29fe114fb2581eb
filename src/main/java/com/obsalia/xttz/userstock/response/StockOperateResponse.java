/*
 * Keeps the latest support or oppose reply as a shared singleton holding only an error code and a
 * message. parseStr replaces the instance with the decoded object and reports success only for
 * code "00".
 */
package com.obsalia.xttz.userstock.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

/**
 * 支持、反对操作结果
 */
public class StockOperateResponse extends BaseResponse {
	private static StockOperateResponse sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;

	private StockOperateResponse() {
	}

	public synchronized static StockOperateResponse instance() {
		if (sInstance == null) {
			sInstance = new StockOperateResponse();
		}

		return sInstance;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	@Override
	public boolean parseStr(String string) {
		// Stores the result even when it is null, so after such a decode instance() builds a new
		// empty object.
		sInstance = JSON.parseObject(string, StockOperateResponse.class);
		return sInstance != null && "00".equals(sInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
