/*
 * Plain bean for one entry in the star-person list, filled by fastjson through the setters when
 * StarPersonResponse parses a reply.
 */
package com.obsalia.xttz.a.starperson;

public class StarPersonInfo {
	/**
	 * goType and url have no initializer, so like the other fields they keep the Java defaults, 0
	 * and null, when the reply lacks them.
	 */
	private int goType;
	private String image = null;
	private String info = null;
	/**
	 * profit is a double, so it is binary floating point and may not hold decimals such as 0.1
	 * exactly.
	 */
	private double profit = 0;
	private int subCount = 0;
	private String url;
	private String userAlias = null;
	private long userId = 0;

	public int getGoType() {
		return goType;
	}

	public String getImage() {
		return image;
	}

	public String getInfo() {
		return info;
	}

	public double getProfit() {
		return profit;
	}

	public int getSubCount() {
		return subCount;
	}

	public String getUrl() {
		return url;
	}

	public String getUserAlias() {
		return userAlias;
	}

	public long getUserId() {
		return userId;
	}

	public void setGoType(int goType) {
		this.goType = goType;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setProfit(double profit) {
		this.profit = profit;
	}

	public void setSubCount(int subCount) {
		this.subCount = subCount;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
