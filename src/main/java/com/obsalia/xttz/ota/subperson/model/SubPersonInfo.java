/*
 * Serializable holder for one sub-user's profile and the subscription chosen for them, with plain
 * getters and setters that do no checks.
 */
package com.obsalia.xttz.ota.subperson.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the serialized form depends on
 * the declared fields.
 */
public class SubPersonInfo implements Serializable{

	/**
	 * Unset strings stay null and numbers stay 0, and the setters accept any value, including
	 * null.
	 */
	private String userName = null;
	
	private long userId = 0;
	
	private int topUserLevel = 0;
	
	private int type = 0;
	
	private int day = 0;
	
	private long endTime = 0;
	
	/**
	 * These three describe a subscription apart from the user-level type above, and the cost is
	 * held as display text, not as a number.
	 */
	private int subType = 0;
	private String subName = null;
	private String subCost = null;
	
	

	public int getDay() {
		return day;
	}

	public long getEndTime() {
		return endTime;
	}

	public String getSubCost() {
		return subCost;
	}

	public String getSubName() {
		return subName;
	}

	public int getSubType() {
		return subType;
	}

	public int getTopUserLevel() {
		return topUserLevel;
	}

	public int getType() {
		return type;
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setSubCost(String subCost) {
		this.subCost = subCost;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public void setSubType(int subType) {
		this.subType = subType;
	}

	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	
}
