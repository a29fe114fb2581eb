/*
 * One entry of the top ranking list, a plain bean that TopRankResponse parsing fills through its
 * setters. It carries the same fields as FriendTopRankItem except canChallenge, guesskNo and
 * winCount.
 */
package com.obsalia.xttz.rank.data;

public class TopRankItem {
	private String iconId = null;
	private double score = 0;
	private String userAlias = null;
	private long userId = 0;
	private int topUserLevel = 0;

	public String getIconId() {
		return iconId;
	}

	public double getScore() {
		return score;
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

	public void setScore(double score) {
		this.score = score;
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
