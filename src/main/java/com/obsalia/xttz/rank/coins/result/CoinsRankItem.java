/*
 * One entry of the coins ranking, a bean held in CoinsRankResult's list and filled by the JSON
 * parser through these setters.
 */
package com.obsalia.xttz.rank.coins.result;

import com.obsalia.xttz.util.RelationType;

public class CoinsRankItem {
	/**
	 * Fields the reply leaves out keep these defaults: 0 for numbers and null for strings.
	 */
	private int coinsCount = 0;//金币数
	private int level = 0;//用户等级
	private String userAlias = null;//用户昵称
	private String iconId = null;//用户头像Id
	/**
	 * Stays No_Attention when the reply carries no follow value.
	 */
	private RelationType follow = RelationType.No_Attention;//是否被关注
	/**
	 * A long, unlike the int fields, so ids beyond the int range still fit.
	 */
	private long userId = 0;//用户Id
	private int topUserLevel = 0;//交易员等级
	
	
	public int getCoinsCount() {
		return coinsCount;
	}
	
	public RelationType getFollow() {
		return follow;
	}

	public String getIconId() {
		return iconId;
	}
	public int getLevel() {
		return level;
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
	public void setCoinsCount(int coinsCount) {
		this.coinsCount = coinsCount;
	}
	public void setFollow(RelationType follow) {
		this.follow = follow;
	}
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}
	public void setLevel(int level) {
		this.level = level;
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
