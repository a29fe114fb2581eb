/*
 * Holds the parsed friend-rank reply: error code and message, total user count, the caller's rank
 * and the list of entries. parseStr replaces the static shared instance with a freshly parsed
 * object, so instance() after parsing returns the latest reply. References taken earlier keep the
 * old data.
 */
package com.obsalia.xttz.trade.friendrank.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 朋友排行榜响应
 * @ClassName: FriendRankResponse 
 */
public class FriendRankResponse extends BaseResponse {
	
	private static FriendRankResponse sharedInstance = null;

    private String          errorCode       = null;
    private String          errorMsg        = null;
    private long            userTotal      = 0;  // 交易用户总数
    private long            rank = 0;  // 用户排名
    
    private List<FriendRankEntry> results = null; // 结果
    
	/**
	 * Constructor
	 */
	private FriendRankResponse() {
		super();
	}
	
	public static synchronized FriendRankResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new FriendRankResponse();
		}
		return sharedInstance;
	}
	
	/**
     * @return the results
     */
    public List<FriendRankEntry> getWeekFriendRankInfoList() {
        // Returns the list filled through setResults, which is null until a parsed reply supplies
        // it.
        return results;
    }
    
    /**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	public long getRank() {
		return rank;
	}

	public long getUserTotal() {
		return userTotal;
	}

	@Override
	public boolean parseStr(String str) {
		// fastjson builds a new object and fills it through the public setters, so keys such as
		// errorCode, userTotal, rank and results set these fields. Success needs errorCode exactly
		// "00". If parsing yields null, the shared slot is cleared, and the next instance() call
		// makes an empty object whose error message is null.
		sharedInstance = JSON.parseObject(str, FriendRankResponse.class);
		return sharedInstance != null && "00".equals(sharedInstance.getErrorCode()) ? true : false;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setRank(long rank) {
		this.rank = rank;
	}

	/**
	 * @param results the results to set
	 */
	public void setResults(List<FriendRankEntry> results) {
		this.results = results;
	}

	public void setUserTotal(long userTotal) {
		this.userTotal = userTotal;
	}
	
}
