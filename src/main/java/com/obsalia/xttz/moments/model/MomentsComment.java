/*
 * Serializable bean for one comment on a moments post. It carries the comment's own data, the
 * post's id and text, and the user being replied to.
 */
package com.obsalia.xttz.moments.model;

import java.io.Serializable;

public class MomentsComment implements Serializable {

	private long momentsId = 0;
	/**
	 * commentsId identifies the comment, while momentsId links it back to the post it belongs to.
	 */
	private long commentsId = 0;
	private String msg = null;
	private long time = 0;
	private String userAlias = null;
	private long userId = 0;
	private int topUserLevel = 0;
	/**
	 * Held as an int; this class gives its values no meaning.
	 */
	private int canDelete = 0;
	/**
	 * Plain int with no checks or constants here; whatever distinguishes one kind of comment from
	 * another is decided outside this class.
	 */
	private int type = 0;
	/**
	 * A separate copy of the post text, so the comment can be shown without the Moments object.
	 */
	private String momentsMsg = null;
	private String iconId = null;
	/**
	 * Null and 0 when the reply fields are absent from the source data.
	 */
	private String replyUserAlias = null;
	private long replyUserId = 0;
	

	
	
	
	public int getCanDelete() {
		return canDelete;
	}
	public long getCommentsId() {
		return commentsId;
	}
	public String getIconId() {
		return iconId;
	}
	public long getMomentsId() {
		return momentsId;
	}
	public String getMomentsMsg() {
		return momentsMsg;
	}
	public String getMsg() {
		return msg;
	}
	public String getReplyUserAlias() {
		return replyUserAlias;
	}
	public long getReplyUserId() {
		return replyUserId;
	}
	public long getTime() {
		return time;
	}
	public int getTopUserLevel() {
		return topUserLevel;
	}
	public int getType() {
		return type;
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
	public void setCommentsId(long commentsId) {
		this.commentsId = commentsId;
	}
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}
	public void setMomentsId(long momentsId) {
		this.momentsId = momentsId;
	}
	public void setMomentsMsg(String momentsMsg) {
		this.momentsMsg = momentsMsg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setReplyUserAlias(String replyUserAlias) {
		this.replyUserAlias = replyUserAlias;
	}
	public void setReplyUserId(long replyUserId) {
		this.replyUserId = replyUserId;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setTopUserLevel(int topUserLevel) {
		this.topUserLevel = topUserLevel;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
}
