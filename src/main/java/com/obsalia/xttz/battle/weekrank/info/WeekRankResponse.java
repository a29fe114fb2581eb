/*
 * Holds the weekly ranking reply: an error code and message, the current user's rank and the list
 * of ranked entries. One static instance is shared; parseStr replaces it only when fastjson
 * produces an object.
 */
package com.obsalia.xttz.battle.weekrank.info;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

public class WeekRankResponse extends BaseResponse {
	
	private static WeekRankResponse singleton = null;
	
	private WeekRankResponse() {
	}
	
	/**
	 * 单例模式实现
	 * @return 对象实例
	 */
	public static synchronized WeekRankResponse instance() {
		if (null == singleton) {
			singleton = new WeekRankResponse();
		}
		
		return singleton;
	}
	
	@Override
	public boolean parseStr(String str) {
		// The parse lands in a local first, so a reply that yields nothing leaves the previous
		// shared instance and its fields in place.
		WeekRankResponse parsed = JSON.parseObject(str, WeekRankResponse.class);
		if (null == parsed) {
			return false;
		}
		singleton = parsed;
		// Only the code "00" counts as success.
		return "00".equals(singleton.getErrorCode());
	}
	
	private String errorCode = null;
	private String errorMsg = null;
	
	private int rank = 0;	//当前用户的排名
	private List<WeekRankItem> results;
	
	
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	/**
	 * The getter name differs from the setter; fastjson fills the list through setResults. It
	 * stays null when the reply has no results.
	 */
	public List<WeekRankItem> getBattleWeekRankInfoList() {
		return results;
	}
	public void setResults(List<WeekRankItem> results) {
		this.results = results;
	}

}
