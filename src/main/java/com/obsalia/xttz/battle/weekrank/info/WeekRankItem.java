/*
 * One entry of the weekly ranking list, filled by fastjson as an element of WeekRankResponse's
 * results.
 */
package com.obsalia.xttz.battle.weekrank.info;

public class WeekRankItem{

	/**
	 * Numeric fields default to 0 and strings to null when the entry omits them.
	 */
	private long userId = 0;
	private String iconId = null;
	/**
	 * weekRank is this entry's place in the list, separate from the current user's own rank held
	 * in WeekRankResponse.
	 */
	private int weekRank = 0;
	private String userAlias = null;
	private int userLevel = 0;
	private int weekBonus = 0;
	private int topUserLevel = 0;
	
	public String getIconId() {
		return iconId;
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
	public int getUserLevel() {
		return userLevel;
	}
	public int getWeekBonus() {
		return weekBonus;
	}
	public int getWeekRank() {
		return weekRank;
	}
	public void setIconId(String iconId) {
		this.iconId = iconId;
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
	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}
	public void setWeekBonus(int weekBonus) {
		this.weekBonus = weekBonus;
	}
	public void setWeekRank(int weekRank) {
		this.weekRank = weekRank;
	}
	
	
	
}
