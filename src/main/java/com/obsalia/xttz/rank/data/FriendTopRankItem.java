/*
 * One entry of a friends ranking list. It is a plain bean that FriendTopRankResponse parsing fills
 * through its setters and the caller reads through its getters.
 */
package com.obsalia.xttz.rank.data;

public class FriendTopRankItem {
	private String iconId = null;
	/**
	 * Defaults to 0 when absent, like topUserLevel and userId, so a missing score and a zero score
	 * look the same.
	 */
	private double score = 0;
	private String userAlias = null;
	private String guesskNo = null;
	/**
	 * Stays -1 when the JSON carries no canChallenge value, which keeps it distinct from an
	 * explicit 0.
	 */
	private int canChallenge = -1;
	private long winCount = 0;
	private long userId = 0;
	private int topUserLevel = 0;
	
	public int getCanChallenge() {
		return canChallenge;
	}
	
	public String getGuesskNo() {
		return guesskNo;
	}
	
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

	public void setCanChallenge(int canChallenge) {
		this.canChallenge = canChallenge;
	}
	
	public void setGuesskNo(String guesskNo) {
		this.guesskNo = guesskNo;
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
