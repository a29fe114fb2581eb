package com.obsalia.xttz.trade.friendrank.response;

/**
 * 朋友排行榜排行
 */
public class FriendRankEntry {

	/**
	 * Bean filled by fastjson through its setters; keys absent from the JSON keep these defaults,
	 * 0 or null.
	 */
	private String iconId    = null; // 用户头像
    private double netvalue         = 0; // 用户净值
    private String userAlias = null; // 用户别名
    private int    topUserLevel     = 0; // 用户等级
    private long userId          = 0; // 用户ID
    
	public FriendRankEntry() {
		super();
	}

	/**
	 * @return the icon_id
	 */
	public String getIconId() {
		return iconId;
	}

	/**
	 * @return the netvalue
	 */
	public double getNetvalue() {
		return netvalue;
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
	 * @param icon_id the icon_id to set
	 */
	public void setIconId(String icon_id) {
		// The bound property is iconId, taken from the setter name; the parameter name plays no
		// part.
		this.iconId = icon_id;
	}

	/**
	 * @param netvalue the netvalue to set
	 */
	public void setNetvalue(double netvalue) {
		this.netvalue = netvalue;
	}

	/**
	 * @param topUserLevel the topUserLevel to set
	 */
	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}

	/**
	 * @param userAlias the userAlias to set
	 */
	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}

	/**
	 * @param userId the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

}
