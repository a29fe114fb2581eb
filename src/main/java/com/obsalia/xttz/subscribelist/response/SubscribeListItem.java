/*
 * Plain data holder for one subscription-list entry, filled by fastjson through these setters when
 * SubscribeListResponse parses a reply.
 */
package com.obsalia.xttz.subscribelist.response;

public class SubscribeListItem {
	/**
	 * Every field starts at zero or null, so a key absent from the reply leaves its default; for
	 * example, an entry with no profit reads 0.0.
	 */
	private long userId = 0;
	private long endTime = 0l;
	/**
	 * profit is a double, so fractional JSON numbers keep their fraction; for example, 12.5 reads
	 * back as 12.5.
	 */
	private double profit = 0.0;
	private int level = 0;
	private int surplusDays = 0;
	private int topUserLevel = 0;
	private String iconId = null;
	private String userAlias = null;

	public long getEndTime() {
		return endTime;
	}

	public String getIconId() {
		return iconId;
	}

	public int getLevel() {
		return level;
	}

	public double getProfit() {
		return profit;
	}

	public int getSurplusDays() {
		return surplusDays;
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

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setProfit(double profit) {
		this.profit = profit;
	}

	public void setSurplusDays(int surplusDays) {
		this.surplusDays = surplusDays;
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
