/*
 * A plain data holder for one row of an order's detail, built by fastjson from the detailInfoList
 * array of an OrderDetailResponse reply. Prices, amounts and fees are doubles, the quantity is an
 * int, and dates, codes, names and gupiaoshizhi are kept as the reply's strings. Nothing is
 * computed here, so gupiaojine is not derived from price times quantity.
 */
package com.obsalia.xttz.response;

/**
 * 操作明细信息
 */
public class StockDetail {

	public String getCaozuoleixing() {
		return caozuoleixing;
	}

	public String getCaozuoriqi() {
		return caozuoriqi;
	}

	public String getGupiaodaima() {
		return gupiaodaima;
	}

	public double getGupiaodanjia() {
		return gupiaodanjia;
	}

	public double getGupiaojine() {
		return gupiaojine;
	}

	public String getGupiaomingcheng() {
		return gupiaomingcheng;
	}

	/**
	 * Kept as a String, unlike the other money values, so it comes back exactly as the reply's
	 * text and needs parsing before use in arithmetic.
	 */
	public String getGupiaoshizhi() {
		return gupiaoshizhi;
	}

	/**
	 * An int, so the reply must give a whole number here; the price and amount fields beside it
	 * are doubles.
	 */
	public int getGupiaoshuliang() {
		return gupiaoshuliang;
	}

	public String getShizhiriqi() {
		return shizhiriqi;
	}

	public double getShouxufei() {
		return shouxufei;
	}

	public void setCaozuoleixing(String caozuoleixing) {
		this.caozuoleixing = caozuoleixing;
	}

	public void setCaozuoriqi(String caozuoriqi) {
		this.caozuoriqi = caozuoriqi;
	}

	public void setGupiaodaima(String gupiaodaima) {
		this.gupiaodaima = gupiaodaima;
	}

	public void setGupiaodanjia(double gupiaodanjia) {
		this.gupiaodanjia = gupiaodanjia;
	}

	public void setGupiaojine(double gupiaojine) {
		this.gupiaojine = gupiaojine;
	}

	public void setGupiaomingcheng(String gupiaomingcheng) {
		this.gupiaomingcheng = gupiaomingcheng;
	}

	public void setGupiaoshizhi(String gupiaoshizhi) {
		this.gupiaoshizhi = gupiaoshizhi;
	}

	public void setGupiaoshuliang(int gupiaoshuliang) {
		this.gupiaoshuliang = gupiaoshuliang;
	}

	public void setShizhiriqi(String shizhiriqi) {
		this.shizhiriqi = shizhiriqi;
	}

	public void setShouxufei(double shouxufei) {
		this.shouxufei = shouxufei;
	}

	private String caozuoleixing;
	private String caozuoriqi;
	private String gupiaodaima;
	private double gupiaodanjia;
	private double gupiaojine;
	private String gupiaomingcheng;
	private String gupiaoshizhi;
	private int gupiaoshuliang;
	private String shizhiriqi;
	private double shouxufei;
}
