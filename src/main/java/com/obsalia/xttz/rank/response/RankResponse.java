/*
 * Parses the ranking reply into a shared instance. parseStr clears the current object's code,
 * message and list, then replaces the static instance with the parsed result, which counts as a
 * success only with code "00".
 */
package com.obsalia.xttz.rank.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

public class RankResponse extends BaseResponse{

	private static RankResponse sInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	private long rank = 0;
	private long endTime = 0;
	private List<RankInfo> rankInfoList = null;
	
	/**
	 * rank and endTime are not reset here.
	 */
	private void clear() {
		errorCode = null;
		errorMsg = null;
		rankInfoList = null;
	}

	public static synchronized RankResponse instance() {
		if (null == sInstance) {
			sInstance = new RankResponse();
		}
		return sInstance;
	}
	
	public long getEndTime() {
		return endTime;
	}
	
	public String getErrorCode() {
		return errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public long getRank() {
		return rank;
	}
	
	public List<RankInfo> getRankInfoList() {
		return rankInfoList;
	}
	
	@Override
	public boolean parseStr(String response) {
		clear();
		if (null == response) {
			HeartBeatLog.output("response is null");
			return false;
		}
		// If fastjson returns null, the shared instance becomes null and the next instance() call
		// creates an empty one.
		sInstance = JSON.parseObject(response, RankResponse.class);
		return null != sInstance && "00".equals(sInstance.getErrorCode());
	}
	
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public void setRank(long rank) {
		this.rank = rank;
	}
	
	
	/**
	 * The list is set only through this method, so fastjson fills it from a results key.
	 */
	public void setResults(List<RankInfo> rankInfoList) {
		this.rankInfoList = rankInfoList;
	}
}
