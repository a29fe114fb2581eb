/*
 * Plain holder for one banner entry: a title, a link, an image link, a numeric id and an integer
 * type, each kept in a private field with a getter and setter; nothing here checks or converts the
 * values.
 */
package com.obsalia.xttz.api.action.model;

public class BannerInfo {
	/**
	 * 	标题
	 */
	private String title;
	
	/** 
	 * 跳转链接
	 */
	private String url;
	
	/**
	 * 比赛ID
	 */
	private long productId;
	
	/**
	 * 图片链接
	 */
	private String image;
	
	private int type;
	
	public String getImage() {
		return image;
	}
	
	public long getProductId() {
		return productId;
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
	public void setImage(String image) {
		this.image = image;
	}
	public void setProductId(long productId) {
		this.productId = productId;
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
	
	
}
