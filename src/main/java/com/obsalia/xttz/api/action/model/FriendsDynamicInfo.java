/*
 * One entry of the friends activity list that FriendsDynamicResponse parses: fastjson builds each
 * entry from the "results" array and fills it through the setters, which it matches to JSON keys
 * by name, so renaming a setter changes which key it reads. Keys missing from the reply leave the
 * defaults below.
 */
package com.obsalia.xttz.api.action.model;

import com.obsalia.xttz.util.GameMode;

public class FriendsDynamicInfo {
	private String iconId = null;
	private String mainText = null;
	private String subText = null;
	private String coinText = null;
	/**
	 * Stays 0 when the reply has no time value.
	 */
	private long time = 0;
	/**
	 * Starts at GameMode.Default rather than null, which an entry without this key keeps.
	 */
	private GameMode type = GameMode.Default;
	private String typeText = null;
	private String userAlias = null;
	/**
	 * Stays 0 when the reply lacks a user id.
	 */
	private long userId = 0;
	private String stockName = null;
	private String stockId = null;
	/**
	 * Stays 0 when the reply has no level.
	 */
	private int topUserLevel = 0;

	public String getCoinText() {
		return coinText;
	}

	public String getIconId() {
		return iconId;
	}

	public String getMainText() {
		return mainText;
	}

	public String getStockId() {
		return stockId;
	}

	public String getStockName() {
		return stockName;
	}

	public String getSubText() {
		return subText;
	}

	public long getTime() {
		return time;
	}

	public int getTopUserLevel() {
		return topUserLevel;
	}

	public GameMode getType() {
		return type;
	}

	public String getTypeText() {
		return typeText;
	}

	public String getUserAlias() {
		return userAlias;
	}

	public long getUserId() {
		return userId;
	}

	public void setCoinText(String coinText) {
		this.coinText = coinText;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setMainText(String mainText) {
		this.mainText = mainText;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	public void setSubText(String subText) {
		this.subText = subText;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setType(GameMode type) {
		this.type = type;
	}

	public void setTypeText(String typeText) {
		this.typeText = typeText;
	}

	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
