/*
 * Holds one ranking row, filled by fastjson through its setters and read through its getters;
 * fields missing from the reply keep the defaults set here.
 */
package com.obsalia.xttz.rank.response;

import com.obsalia.xttz.util.RelationType;

public class RankInfo {
	private long userId = 0;
	private String userName = null;
	/**
	 * Null when the reply has no icon id.
	 */
	private String iconid = null;
	private int rewardTotalBeans = 0;
	/**
	 * Defaults to RelationType.No_Attention, so a reply without a follow type reads as that value
	 * rather than null.
	 */
	private RelationType followType = RelationType.No_Attention;
	/**
	 * An int as sent by the reply; no range is enforced.
	 */
	private int winRate = 0; // 胜率
	private int totalCount = 0;
	/**
	 * Kept as a double from the reply; nothing here rounds or scales it.
	 */
	private double riseSum = 0;    // 涨幅
	private double topScore = 0;
	private int topUserLevel = 0;  //牛人级别
	
	public RelationType getFollowType() {
		return followType;
	}
	public String getIconid() {
		return iconid;
	}
	public int getRewardTotalBeans() {
		return rewardTotalBeans;
	}
	public double getRiseSum() {
		return riseSum;
	}
	public double getTopScore() {
		return topScore;
	}
	public int getTopUserLevel() {
		return topUserLevel;
	}
	public int getTotalCount() {
		return totalCount;
	}
	public long getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public int getWinRate() {
		return winRate;
	}
	
	/**
	 * Accepts null, which replaces the No_Attention default.
	 */
	public void setFollowType(RelationType followType) {
		this.followType = followType;
	}
	public void setIconid(String iconid) {
		this.iconid = iconid;
	}
	
	public void setRewardTotalBeans(int rewardTotalBeans) {
		this.rewardTotalBeans = rewardTotalBeans;
	}
	public void setRiseSum(double riseSum) {
		this.riseSum = riseSum;
	}
	public void setTopScore(double topScore) {
		this.topScore = topScore;
	}
	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}
	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setWinRate(int winRate) {
		this.winRate = winRate;
	}
	
}
