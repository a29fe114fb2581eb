/*
 * Holds the friends ranking reply as one process-wide object. instance() hands out the current
 * object, while parseStr builds a fresh one from the JSON text, so references taken before a parse
 * keep the old data. Success means the parsed errorCode equals "00".
 */
package com.obsalia.xttz.rank.data;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class FriendTopRankResponse extends BaseResponse{
	private static FriendTopRankResponse sInstance = null;
	private String errorCode = null;
	private String errorMsg = null;	
	private long rank = 0;
	private long endTime = 0;
	private List<FriendTopRankItem> friendTopRankInfoList = null;

	private FriendTopRankResponse() {
	}

	/**
	 * synchronized so that two first callers get the same object. It also builds an empty object
	 * if a parse left the field null.
	 */
	public synchronized static FriendTopRankResponse instance() {
		if (null == sInstance) {
			sInstance = new FriendTopRankResponse();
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

	public List<FriendTopRankItem> getFriendTopRankInfoList() {
		return friendTopRankInfoList;
	}
	public long getRank() {
		return rank;
	}


	// Replaces the shared instance with the parsed response
	@Override
	public boolean parseStr(String str) {
		// If parsing yields null, false is returned and the next instance() call starts from an
		// empty object.
		sInstance = JSON.parseObject(str, FriendTopRankResponse.class);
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
	 * Parsing fills the list through this setter, so the JSON key it reads is results rather than
	 * the field name.
	 */
	public void setResults(List<FriendTopRankItem> friendTopRankInfoList) {
		this.friendTopRankInfoList = friendTopRankInfoList;
	}
}
