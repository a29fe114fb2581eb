/*
 * Serializable bean pairing a notification count with one icon id.
 */
package com.obsalia.xttz.moments.model;

import java.io.Serializable;

public class MomentsCount implements Serializable {
	
	private int count = 0;	//通知数量
	private String iconId = null;	//最新的头像


	/**
	 * 0 unless set.
	 */
	public int getCount() {
		return count;
	}
	public String getIconId() {
		return iconId;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

}
