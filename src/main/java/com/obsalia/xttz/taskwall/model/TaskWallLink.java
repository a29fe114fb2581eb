/*
 * Plain holder for a task's linked details: a title, a url and a text, each null until set.
 */
package com.obsalia.xttz.taskwall.model;

/**
 * 任务详细信息
 */
public class TaskWallLink {
	private String title = null;// 信息标题
	private String url = null;// 任务链接
	private String text = null;// 信息内容

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
