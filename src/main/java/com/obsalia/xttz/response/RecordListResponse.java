/*
 * Parses an order record list reply into a shared RecordListResponse. The records arrive in one
 * temporary list, and parseStr's type argument decides which of three views (all, in progress,
 * finished) that list is also published under. Callers call parseStr(response, type), check the
 * boolean, then read the matching list through instance().
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

/**
 * 订单记录列表响应类
 */
public class RecordListResponse extends BaseResponse {

	private RecordListResponse() {
	}

	public List<RecordInfo> getAllRecordInfoList() {
		return allRecordInfoList;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<RecordInfo> getFinishRecordInfoList() {
		return finishRecordInfoList;
	}

	public double getFund() {
		return fund;
	}

	public List<RecordInfo> getIngRecordInfoList() {
		return ingRecordInfoList;
	}

	public List<RecordInfo> getTempRecordInfoList() {
		return tempRecordInfoList;
	}

	/**
	 * The type argument picks the target list: 0 fills the all list, 2 the in-progress list, 3 the
	 * finished list. Any other value, 1 included, fills none of the three, and the records are
	 * then reachable only through getTempRecordInfoList.
	 */
	public boolean parseStr(String response, int type) {
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// fastjson fills tempRecordInfoList through setLogs, so the records must come under the
		// reply key logs; there is no setter for the other three lists' JSON keys apart from their
		// own names.
		sInstance = JSON.parseObject(response, RecordListResponse.class);
		if (sInstance != null && "00".equals(sInstance.getErrorCode())) {
			// Example: with type 2 and five records in logs, getIngRecordInfoList returns that
			// same five-element list object, while the all and finished lists stay null on the new
			// instance.
			switch (type) {
			case 0:
				sInstance.setAllRecordInfoList(sInstance.getTempRecordInfoList());
				break;
			case 2:
				sInstance.setIngRecordInfoList(sInstance.getTempRecordInfoList());
				break;
			case 3:
				sInstance.setFinishRecordInfoList(sInstance.getTempRecordInfoList());
				break;
			}
			return true;
		} else {
			return false;
		}
	}

	public void setAllRecordInfoList(List<RecordInfo> allRecordInfoList) {
		this.allRecordInfoList = allRecordInfoList;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setFinishRecordInfoList(List<RecordInfo> finishRecordInfoList) {
		this.finishRecordInfoList = finishRecordInfoList;
	}

	public void setFund(double fund) {
		this.fund = fund;
	}

	public void setIngRecordInfoList(List<RecordInfo> ingRecordInfoList) {
		this.ingRecordInfoList = ingRecordInfoList;
	}

	/**
	 * The only setter for the temporary list, and it is named setLogs, so JSON binding puts the
	 * logs array here.
	 */
	public void setLogs(List<RecordInfo> tempRecordInfoList) {
		this.tempRecordInfoList = tempRecordInfoList;
	}

	/**
	 * Runs on the current object before the parse, so it resets all four lists and fund; the
	 * parsed object starts with its own fresh defaults anyway.
	 */
	private void clear() {
		errorCode = null;
		errorMsg = null;
		tempRecordInfoList = null;
		allRecordInfoList = null;
		ingRecordInfoList = null;
		finishRecordInfoList = null;
		fund = 0;
	}

	public synchronized static RecordListResponse instance() {
		if (null == sInstance) {
			sInstance = new RecordListResponse();
		}
		return sInstance;
	}

	private static RecordListResponse sInstance = null;
	private String errorCode;
	private String errorMsg;
	private double fund;
	/** 临时订单记录列表 */
	private List<RecordInfo> tempRecordInfoList;
	/** 全部信息 */
	private List<RecordInfo> allRecordInfoList;
	/** 进行中 */
	private List<RecordInfo> ingRecordInfoList;
	/** 已结束 */
	private List<RecordInfo> finishRecordInfoList;
}
