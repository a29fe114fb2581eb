/*
 * Plain serializable bean for one entry of the stock action lists, filled by fastjson through its
 * setters when a list reply is parsed and read back through the getters. Fields keep their zero or
 * null defaults when the reply omits them, so a missing price reads as 0 and a missing name as
 * null.
 */
package com.obsalia.xttz.stockaction.model;

import java.io.Serializable;

public class DynamicInfo implements Serializable {
	/**
	 * Prices and profit are doubles, so values from the reply are subject to binary floating-point
	 * rounding.
	 */
	private double buyPrice = 0;
	private String detail = null;
	private int operation = 0;
	private double profit = 0;
	private double sellPrice = 0;
	private int permissionType = 0;
	private String iconId = null;
	private String stockId = null;
	private String stockName = null;
	/**
	 * time is a long kept as received; no unit conversion happens here.
	 */
	private long time = 0;
	private String userAlias = null;
	private int topUserLevel = 0;
	private long userId = 0;
	private long actionId = 0;

	public long getActionId() {
		return actionId;
	}

	public double getBuyPrice() {
		return buyPrice;
	}

	public String getDetail() {
		return detail;
	}

	public String getIconId() {
		return iconId;
	}

	public int getOperation() {
		return operation;
	}

	public int getPermissionType() {
		return permissionType;
	}

	public double getProfit() {
		return profit;
	}

	public double getSellPrice() {
		return sellPrice;
	}

	public String getStockId() {
		return stockId;
	}

	public String getStockName() {
		return stockName;
	}

	public long getTime() {
		return time;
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

	/**
	 * Each setter name fixes the JSON key it binds, so setBuyPrice reads buyPrice and
	 * setTopUserLevel reads topUserLevel.
	 */
	public void setActionId(long actionId) {
		this.actionId = actionId;
	}

	public void setBuyPrice(double buyPrice) {
		this.buyPrice = buyPrice;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public void setPermissionType(int permissionType) {
		this.permissionType = permissionType;
	}

	public void setProfit(double profit) {
		this.profit = profit;
	}

	public void setSellPrice(double sellPrice) {
		this.sellPrice = sellPrice;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	/**
	 * userId is a long, so ids beyond the int range are kept.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	

}
