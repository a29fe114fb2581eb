/*
 * Parses a reply carrying an error code, a message and a list of OrderInfo into a shared
 * ListResponse. parseStr stores the parsed object as the shared instance and answers true only for
 * code "00". Callers then take the list from instance().getResponseList().
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.ota.RandomFinancing.model.OrderInfo;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

/**
 * 订单列表响应类
 */
public class ListResponse extends com.obsalia.xttz.api.BaseResponse {

	private ListResponse() {
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Gives back the stored list itself, not a copy; it is null after clear() or when the reply
	 * has no list.
	 */
	public List<OrderInfo> getResponseList() {
		return responseList;
	}

	@Override
	public boolean parseStr(String response) {
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// fastjson builds the list elements as OrderInfo objects through setResponseList, so the
		// reply's list must sit under the key responseList.
		sInstance = JSON.parseObject(response, ListResponse.class);
		// A null parse result is turned away here before the code is read; a non-null result is
		// still stored as the shared instance.
		if (sInstance == null) {
			return false;
		}
		if ("00".equals(sInstance.getErrorCode())) {
			return true;
		} else {
			return false;
		}
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResponseList(List<OrderInfo> responseList) {
		this.responseList = responseList;
	}

	private void clear() {
		errorCode = null;
		errorMsg = null;
		responseList = null;
	}

	public synchronized static ListResponse instance() {
		if (null == sInstance) {
			sInstance = new ListResponse();
		}
		return sInstance;
	}

	private static ListResponse sInstance = null;
	private String errorCode;
	private String errorMsg;
	private List<OrderInfo> responseList;
}
