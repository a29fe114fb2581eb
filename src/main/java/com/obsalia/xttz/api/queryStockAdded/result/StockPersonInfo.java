/*
 * Describes one user in the follow list of a query-stock-added reply: icon id, alias, user id,
 * level and market side, filled by JSON binding through its setters.
 */
package com.obsalia.xttz.api.queryStockAdded.result;

import com.obsalia.xttz.util.MarketSide;

public class StockPersonInfo {
	private String iconId = null;
	/**
	 * Entries whose JSON lacks playerType keep Bear rather than null, and a missing topUserLevel
	 * or userId stays 0.
	 */
	private MarketSide playerType = MarketSide.Bear;
	private String userAlias = null;
	private long userId = 0;
	private int topUserLevel = 0;

	public String getIconId() {
		return iconId;
	}

	public MarketSide getPlayerType() {
		return playerType;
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

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setPlayerType(MarketSide playerType) {
		this.playerType = playerType;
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
