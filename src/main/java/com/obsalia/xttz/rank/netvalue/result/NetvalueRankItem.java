/*
 * One entry of the wealth ranking, a bean held in NetvalueRankResult's list and filled by the JSON
 * parser through these setters.
 */
package com.obsalia.xttz.rank.netvalue.result;

import com.obsalia.xttz.util.RelationType;

public class NetvalueRankItem {
	
	/**
	 * Stays No_Attention when the reply carries no follow value.
	 */
	private RelationType follow = RelationType.No_Attention;//是否被关注
	/**
	 * Missing counts and levels in the reply read as 0, and missing strings as null.
	 */
	private int followedCount = 0;//被关注数
	private String iconId = null;//用户头像Id
	private int level = 0;//用户等级
	private String userAlias = null;//用户昵称
	/**
	 * A double, so a fractional wealth value such as 1234.56 is kept as is; 0 when absent.
	 */
	private double netvalue = 0; //财富值
	/**
	 * A long, so ids beyond the int range still fit.
	 */
	private long userId = 0;//用户Id
	private int topUserLevel = 0;//交易员等级

	public RelationType getFollow() {
		return follow;
	}

	public int getFollowedCount() {
		return followedCount;
	}

	public String getIconId() {
		return iconId;
	}

	public int getLevel() {
		return level;
	}

	public double getNetvalue() {
		return netvalue;
	}

	public int getTopUserLevel() {
		return topUserLevel;
	}

	public String getUserAlias() {
		return userAlias;
	}

	public long getUserId() {
		return userId;
	}

	public void setFollow(RelationType follow) {
		this.follow = follow;
	}

	public void setFollowedCount(int followedCount) {
		this.followedCount = followedCount;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setNetvalue(double netvalue) {
		this.netvalue = netvalue;
	}

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

}
