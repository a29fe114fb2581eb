/*
 * Serializable bean for one moments post, with its author, text, related stock, images, time, and
 * nested supporter and comment lists.
 */
package com.obsalia.xttz.moments.model;

import java.io.Serializable;
import java.util.List;

public class Moments implements Serializable {

	private String iconId = null;	//头像
	/**
	 * 0 when the source data omits the id.
	 */
	private long momentsId = 0;
	private String msg = null;
	private String stockId = null;
	private String stockName = null;
	private String userAlias = null;
	private long userId = 0;
	private int topUserLevel = 0;
	/**
	 * Kept as an int, not a boolean; this class assigns no meaning to its values.
	 */
	private int canDelete = 0;
	/**
	 * A single string rather than a list; any splitting into separate images happens outside this
	 * class.
	 */
	private String images = null;
	private long time = 0;
	
	/**
	 * Both lists default to null, not empty, so callers must check for null before iterating.
	 */
	private List<MomentsSupporter> supporters = null;
	private List<MomentsComment> comments = null;
	

	public int getCanDelete() {
		return canDelete;
	}

	/**
	 * Returns the stored list itself, so changes to it through this reference change this object's
	 * comments.
	 */
	public List<MomentsComment> getComments() {
		return comments;
	}

	public String getIconId() {
		return iconId;
	}

	public String getImages() {
		return images;
	}

	public long getMomentsId() {
		return momentsId;
	}

	public String getMsg() {
		return msg;
	}

	public String getStockId() {
		return stockId;
	}

	public String getStockName() {
		return stockName;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public List<MomentsSupporter> getSupporters() {
		return supporters;
	}

	public long getTime() {
		return time;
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

	public void setCanDelete(int canDelete) {
		this.canDelete = canDelete;
	}

	public void setComments(List<MomentsComment> comments) {
		this.comments = comments;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setMomentsId(long momentsId) {
		this.momentsId = momentsId;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStockId(String stockId) {
		this.stockId = stockId;
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	public void setSupporters(List<MomentsSupporter> supporters) {
		this.supporters = supporters;
	}

	public void setTime(long time) {
		this.time = time;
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
