package com.obsalia.xttz.moments.model;

import java.io.Serializable;

/**
 * Serializable bean for one user entry in a moments post's supporter list: user id, alias and a
 * long time value.
 */
public class MomentsSupporter implements Serializable {

	private String userAlias = null;
	private long userId = 0;
	/**
	 * time stays 0 when the source omits it.
	 */
	private long time = 0;
	

	public long getTime() {
		return time;
	}
	public String getUserAlias() {
		return userAlias;
	}
	public long getUserId() {
		return userId;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
