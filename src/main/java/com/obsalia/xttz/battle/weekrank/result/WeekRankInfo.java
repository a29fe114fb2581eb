package com.obsalia.xttz.battle.weekrank.result;

/**
 * One row of the week ranking, filled by the JSON parser through these setters. Fields the reply
 * omits keep their defaults: 0 for numbers, null for iconId and userAlias.
 */
public class WeekRankInfo {

	/**
	 * userId is a long, so ids beyond the int range are kept without loss.
	 */
	private long userId = 0;
	private String iconId = null;
	private int weekRank = 0;
	private String userAlias = null;
	private int userLevel = 0;
	private int weekBonus = 0;
	private int topUserLevel = 0;

	/**
	 * @return the iconId
	 */
	public String getIconId() {
		return iconId;
	}

	/**
	 * @return the topUserLevel
	 */
	public int getTopUserLevel() {
		return topUserLevel;
	}

	/**
	 * @return the userAlias
	 */
	public String getUserAlias() {
		return userAlias;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @return the userLevel
	 */
	public int getUserLevel() {
		return userLevel;
	}

	/**
	 * @return the weekBonus
	 */
	public int getWeekBonus() {
		return weekBonus;
	}

	/**
	 * @return the weekRank
	 */
	public int getWeekRank() {
		return weekRank;
	}

	/**
	 * @param iconId
	 *            the iconId to set
	 */
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	/**
	 * @param topUserLevel
	 *            the topUserLevel to set
	 */
	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	/**
	 * @param userAlias
	 *            the userAlias to set
	 */
	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @param userLevel
	 *            the userLevel to set
	 */
	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	/**
	 * @param weekBonus
	 *            the weekBonus to set
	 */
	public void setWeekBonus(int weekBonus) {
		this.weekBonus = weekBonus;
	}

	/**
	 * @param weekRank
	 *            the weekRank to set
	 */
	public void setWeekRank(int weekRank) {
		this.weekRank = weekRank;
	}

}
