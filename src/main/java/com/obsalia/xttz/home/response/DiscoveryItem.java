/*
 * Holds one entry of the discovery list. Fastjson fills it through the setters when
 * DiscoveryResponse parses its results, and callers read it through the getters. Fields missing
 * from the reply keep Java defaults: zero for numbers and null for strings and the user list.
 */
package com.obsalia.xttz.home.response;

import java.util.ArrayList;

public class DiscoveryItem {
	
	/**
	 * Numeric codes such as type, advertType, videoType and goType are kept as received; nothing
	 * here checks or maps their values.
	 */
	private int type;
	private String title;
	private String name;
	private String url;
	private String iconId;
	private String image;
	private String detail;
	private int advertType;
	private int supportCount;
	/**
	 * Counts are plain ints taken from the reply; nothing here bounds or updates them.
	 */
	private int viewCount;
	private long userId;
	private long productId;
	private int videoType;
	private long contentId;
	
	/**
	 * Null when the reply has no user list, so callers must check before iterating.
	 */
	private ArrayList<DiscoveryUser> userList;   // 多个用户
	private int goType;
	private String goPage;

	public int getAdvertType() {
		return advertType;
	}

	public long getContentId() {
		return contentId;
	}

	public String getDetail() {
		return detail;
	}

	public String getGoPage() {
		return goPage;
	}

	public int getGoType() {
		return goType;
	}

	public String getIconId() {
		return iconId;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public long getProductId() {
		return productId;
	}
	
	public int getSupportCount() {
		return supportCount;
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getType() {
		return type;
	}
	
	public String getUrl() {
		return url;
	}
	
	public long getUserId() {
		return userId;
	}
	
	/**
	 * Returns the stored list itself, so a change made by one caller is seen by every later reader
	 * of this item.
	 */
	public ArrayList<DiscoveryUser> getUserList() {
		return userList;
	}
	
	public int getVideoType() {
		return videoType;
	}
	
	public int getViewCount() {
		return viewCount;
	}
	
	public void setAdvertType(int advertType) {
		this.advertType = advertType;
	}
	
	
	public void setContentId(long contentId) {
		this.contentId = contentId;
	}
	
	public void setDetail(String detail) {
		this.detail = detail;
	}
	
	public void setGoPage(String goPage) {
		this.goPage = goPage;
	}
	
	public void setGoType(int goType) {
		this.goType = goType;
	}
	
	public void setIconId(String iconId) {
		this.iconId = iconId;
	}
	
	public void setImage(String image) {
		this.image = image;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public void setSupportCount(int supportCount) {
		this.supportCount = supportCount;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	/**
	 * Keeps the given list by reference without copying it.
	 */
	public void setUserList(ArrayList<DiscoveryUser> userList) {
		this.userList = userList;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}
}
