/*
 * Holds game statistics decoded from a JSON response string and shares one copy through a lazily
 * created static instance. parseStr clears the fields of the object it is called on, decodes the
 * text with fastjson into a fresh object through its setters, and makes that object the shared
 * one. Callers should call instance() again after parsing to see the new values.
 */
package com.obsalia.xttz.market;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

public class GameStats extends BaseResponse {
	/**
	 * Shared copy handed out by instance(). It is created on the first call and swapped by
	 * parseStr whenever a parse yields an object.
	 */
	private static GameStats cachedInstance = null;
	private String errorCode = null;
	private String errorMsg = null;

	private int winTimes = 0;
	private int failTimes = 0;
	private int rewardBeans = 0;
	private int orderNum = 0;
	private int continueWinTimes = 0;
	private int totalCount = 0;
	private double riseSum = 0;
	private double topScore = 0;

	/**
	 * Clears the error fields and counters listed here before each parse, so a null body leaves
	 * zeros and nulls on this object rather than the previous values.
	 */
	private void reset() {
		errorCode = null;
		errorMsg = null;
		continueWinTimes = 0;
		failTimes = 0;
		orderNum = 0;
		rewardBeans = 0;
		winTimes = 0;
		totalCount = 0;
		riseSum = 0;
	}

	/**
	 * Synchronized so that two first calls racing each other cannot create two separate objects.
	 */
	public static synchronized GameStats instance() {
		if (cachedInstance == null) {
			cachedInstance = new GameStats();
		}
		return cachedInstance;
	}

	public int getContinueWinTimes() {
		return continueWinTimes;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getFailTimes() {
		return failTimes;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public int getRewardBeans() {
		return rewardBeans;
	}

	public double getRiseSum() {
		return riseSum;
	}

	public double getTopScore() {
		return topScore;
	}
	
	public int getTotalCount() {
		return totalCount;
	}

	public int getWinTimes() {
		return winTimes;
	}

	@Override
	public boolean parseStr(String entity) {
		boolean result = false;

		reset();
		// A null body logs and returns false without touching the shared instance.
		if (entity == null) {
			HeartBeatLog.output("response is null");
		} else {
			// Replaces the shared instance when the parse yields an object. Later instance() calls
			// return the parsed object, while references taken earlier keep the reset one.
			GameStats parsed = JSON.parseObject(entity, GameStats.class);
			if (parsed == null) {
				HeartBeatLog.output("response is null");
			} else {
				cachedInstance = parsed;
				// Success means errorCode is exactly "00". For example, {"errorCode":"01"} parses
				// and replaces the instance but returns false, and a body without errorCode leaves
				// it null and also returns false.
				result = "00".equals(cachedInstance.getErrorCode());
			}
		}

		return result;
	}

	public void setContinueWinTimes(int continueWinTimes) {
		this.continueWinTimes = continueWinTimes;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setFailTimes(int failTimes) {
		this.failTimes = failTimes;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public void setRewardBeans(int rewardBeans) {
		this.rewardBeans = rewardBeans;
	}

	public void setRiseSum(double riseSum) {
		this.riseSum = riseSum;
	}

	public void setTopScore(double topScore) {
		this.topScore = topScore;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setWinTimes(int winTimes) {
		this.winTimes = winTimes;
	}

}
