/*
 * Holds one user entry of a search reply as plain get/set properties. It is the element type of
 * the results list in SearchUserResponse, which fastjson fills through these setters.
 */
package com.obsalia.xttz.search.response;

import com.obsalia.xttz.util.RelationType;

/**
 * 
 * 查询用户结果用户信息
 * 
 * 
 * 
 */
public class SearchUserInfo {
	
	/**
	 * ● 用户id
	 */
	private long 		userId = 0;
	
	/**
	 * ● 用户昵称
	 */
	private String 	userAlias = null;
	
	/**
	 * ● 用户等级;
	 */
	private int 		level = 0;
	
	/**
	 * ● 用户成为高手身份后的等级;
	 */
	private int 		topUserLevel = 0;
	
	/**
	 * ● 签名
	 */
	private String 	signature = null;
	
	/**
	 * ● 文件id
	 */
	private String	iconId = null;
	
	/**
	 * 关注状态
	 */
	private RelationType 	follow = RelationType.No_Attention;
	
	/**
	 * Returns RelationType.No_Attention unless setFollow has been called with another value.
	 */
	public RelationType getFollow() {
		return this.follow;
	}
	
	public String getIconId() {
		return iconId;
	}

	public int getLevel() {
		return level;
	}
	
	public String getSignature() {
		return this.signature;
	}
	
	public int getTopUserLevel() {
		return this.topUserLevel;
	}
	
	public String getUserAlias() {
		return this.userAlias;
	}
	
	/**
	 * The id is a long and stays 0 when it is never set.
	 */
	public long getUserId() {
		return this.userId;
	}
	
	public void setFollow(RelationType type) {
		this.follow = type;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setSignature(String signature) {
		this.signature = signature;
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
