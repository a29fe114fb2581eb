/*
 * Plain data holder for one notice's title, detail text and image string, with bare getters and
 * setters. All three fields start as null and no values are checked.
 */
package com.obsalia.xttz.ota.setting.notice;

public class NoticeItem {
	private String title;
	private String detail;
	private String image;

	public String getDetail() {
		return detail;
	}

	public String getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
