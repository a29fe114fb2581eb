package com.obsalia.xttz.battle.weekrank.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * Singleton that holds the last week-rank reply. Each parseStr swaps in a new instance.
 */
public class WeekRankResult extends BaseResponse {

	private static WeekRankResult sharedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;
	private List<WeekRankInfo> results = null;

	private WeekRankResult() {

	}

	/**
	 * 该类为单例类，故给出一个单例实例
	 * 
	 * @return A singleton instance
	 */
	public synchronized static WeekRankResult instance() {
		if (sharedInstance == null)
			sharedInstance = new WeekRankResult();
		return sharedInstance;
	}

	/**
	 * @return the battleFriendWeekRankInfoList
	 */
	public List<WeekRankInfo> getBattleFriendWeekRankInfoList() {
		// Null until a reply carrying the list has been parsed.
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

	@Override
	public boolean parseStr(String strResponse) {
		// This replaces the shared instance, so references kept from instance() still show the old
		// data. Success is only code "00".
		WeekRankResult parsed = JSON.parseObject(strResponse, WeekRankResult.class);
		if (parsed == null)
			return false;
		sharedInstance = parsed;
		if ("00".equals(sharedInstance.getErrorCode()))
			return true;
		else
			return false;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @param results
	 *            the results to set
	 */
	public void setResults(List<WeekRankInfo> results) {
		// The parser fills the list through this setter, so its JSON property is results.
		this.results = results;
	}

}
