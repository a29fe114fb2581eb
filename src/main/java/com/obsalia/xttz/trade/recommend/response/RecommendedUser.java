package com.obsalia.xttz.trade.recommend.response;

import com.obsalia.xttz.util.RelationType;

/**
 * 推荐用户
 */
public class RecommendedUser {
	
    /**
     * Bean filled by fastjson through its setters; keys missing from the JSON keep the defaults
     * below.
     */
    private long                  userId = 0; // 用户ID
    /**
     * An omitted follow key yields No_Attention rather than null.
     */
    private RelationType          follow = RelationType.No_Attention; // 是否关注
    private String                iconId = null; // 用户头像
    private String                userAlias = null; // 用户别名
    private double                netvalue = 0; // 用户净值
    /**
     * An int, not a boolean; it keeps whatever number is sent, and 0 when the key is absent.
     */
    private int                   recommend = 0; // 是否推荐
    private int                   topUserLevel = 0; // 用户等级

	/**
	 * Constructor
	 */
	public RecommendedUser() {
		super();
	}

	/**
	 * @return the follow
	 */
	public RelationType getFollow() {
		return follow;
	}

	/**
	 * @return the iconId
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
	 * @return the recommend
	 */
	public int getRecommend() {
		return recommend;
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
	 * @param follow the follow to set
	 */
	public void setFollow(RelationType follow) {
		// A null here replaces the default, so getFollow can then return null.
		this.follow = follow;
	}

	/**
	 * @param iconId the iconId to set
	 */
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	/**
	 * @param netvalue the netvalue to set
	 */
	public void setNetvalue(double netvalue) {
		this.netvalue = netvalue;
	}

	/**
	 * @param recommend the recommend to set
	 */
	public void setRecommend(int recommend) {
		this.recommend = recommend;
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
