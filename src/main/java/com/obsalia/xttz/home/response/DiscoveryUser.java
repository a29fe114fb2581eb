/*
 * Holds one user listed in a discovery item, filled by fastjson through its setters and read
 * through its getters.
 */
package com.obsalia.xttz.home.response;

public class DiscoveryUser {
	private String iconId;
	private String userAlias;
	private long userId;
	private int followCount;
	/**
	 * Stored as the int the reply sends; this class does not map it to a boolean or check its
	 * range.
	 */
	private int isFollow;  // 是否关注该用户
	/**
	 * Zero when the reply omits it.
	 */
	private int topUserLevel;  // 牛人级别

	
	public int getFollowCount() {
		return followCount;
	}
	public String getIconId() {
		return iconId;
	}
	
	public int getIsFollow() {
		return isFollow;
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
	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}
	
	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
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
