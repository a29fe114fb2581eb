/*
 * Holds the parsed weekly rank reply: error code and message, total user count, the caller's rank
 * and the ranked entries. parseStr swaps a freshly parsed object into the static shared slot, so
 * instance() afterwards returns the latest reply. References taken before the swap keep the old
 * data.
 */
package com.obsalia.xttz.trade.weekrank.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 总周排行榜
 */
public class WeekRankResponse extends BaseResponse {
	
	private static WeekRankResponse sharedInstance = null;

    private String          errorCode       = null;
    private String          errorMsg        = null;
    private long            userTotal      = 0;  // 交易用户总数
    private long            rank = 0;  // 用户排名
    private List<WeekRankEntry> results = null;
    
	/**
	 * Constructor
	 */
	private WeekRankResponse() {
		super();
	}
	
	public static synchronized WeekRankResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new WeekRankResponse();
		}
		return sharedInstance;
	}
	
	/**
     * @return the results
     */
    public List<WeekRankEntry> getWeekStarRankInfoList() {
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
		// errorCode, userTotal, rank and results set these fields. Only errorCode "00" counts as
		// success. A null parse result empties the slot, and the next instance() creates a blank
		// object whose error message is null.
		sharedInstance = JSON.parseObject(str, WeekRankResponse.class);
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
	public void setResults(List<WeekRankEntry> results) {
		this.results = results;
	}

	public void setUserTotal(long userTotal) {
		this.userTotal = userTotal;
	}
	
}
