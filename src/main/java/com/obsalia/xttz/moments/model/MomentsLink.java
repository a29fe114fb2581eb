/*
 * Serializable bean with a title, a message and a url string. Nothing here checks the url's
 * format.
 */
package com.obsalia.xttz.moments.model;

import java.io.Serializable;

public class MomentsLink implements Serializable {

	/**
	 * All three fields start null until set.
	 */
	private String title = null;
	private String msg = null;
	private String url = null;

	public String getMsg() {
		return msg;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
}
