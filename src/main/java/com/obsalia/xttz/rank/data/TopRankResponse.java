/*
 * Keeps the top ranking reply as one shared object. instance() returns the current one, while
 * parseStr builds a fresh object from JSON, so earlier references keep the old data. A parse
 * counts as success only when errorCode is "00".
 */
package com.obsalia.xttz.rank.data;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class TopRankResponse extends BaseResponse{
	private static TopRankResponse sInstance = null;
	
	private String errorCode = null;
	private String errorMsg = null;	
	private long rank = 0;
	private long endTime = 0;
	private List<TopRankItem> topRankInfoList = null;

	private TopRankResponse() {
	}

	/**
	 * synchronized so that the first concurrent callers share one object. It also recreates an
	 * empty one after a parse left the field null.
	 */
	public synchronized static TopRankResponse instance() {
		if (null == sInstance) {
			sInstance = new TopRankResponse();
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

	public List<TopRankItem> getTopRankInfoList() {
		return topRankInfoList;
	}

	// Replaces the shared instance with the parsed response
	@Override
	public boolean parseStr(String str) {
		// If parsing yields null, sInstance becomes null and false is returned. The next
		// instance() then builds an empty object with a null errorMsg.
		sInstance = JSON.parseObject(str,TopRankResponse.class);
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
	 * Parsing sets the list through this setter, so its JSON key is results.
	 */
	public void setResults(List<TopRankItem> topRankInfoList) {
		this.topRankInfoList = topRankInfoList;
	}
}
