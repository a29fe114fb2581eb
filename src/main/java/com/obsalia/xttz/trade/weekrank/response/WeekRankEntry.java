package com.obsalia.xttz.trade.weekrank.response;

/**
 * 总周排行
 */
public class WeekRankEntry {

	/**
	 * Bean filled by fastjson through its setters; keys absent from the JSON keep these defaults,
	 * 0 or null.
	 */
	private String iconId    = null; // 用户头像
    private double netvalue         = 0; // 用户净值
    private String userAlias = null; // 用户别名
    private int    topUserLevel     = 0; // 用户等级
    private long userId          = 0; // 用户ID
    /**
     * Each entry carries its own rank, unlike FriendRankEntry; this is separate from the
     * response-level rank.
     */
    private long rank = 0; // 用户排行

    
	public WeekRankEntry() {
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
	
	public long getRank() {
		return rank;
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
	 * @param rank  the rank to set
	 */
	public void setRank(long rank) {
		this.rank = rank;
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
