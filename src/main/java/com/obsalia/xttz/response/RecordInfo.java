/*
 * A plain data holder for one order record. fastjson fills it through its setters when
 * RecordListResponse parses a reply into a list of these. Amounts and rates are doubles,
 * quantities are ints, and times, codes and names are kept as the reply's strings. No method
 * computes anything, so derived values such as yingli arrive ready-made in the reply.
 */
package com.obsalia.xttz.response;

/**
 * 订单记录信息类
 */
public class RecordInfo {

	public double getBaozhengjine() {
		return baozhengjine;
	}

	public double getCaozuozijin() {
		return caozuozijin;
	}

	public String getGupiaodaima() {
		return gupiaodaima;
	}

	public String getGupiaomingcheng() {
		return gupiaomingcheng;
	}

	public double getLixi() {
		return lixi;
	}

	public double getMaichudanjia() {
		return maichudanjia;
	}

	public double getMaichujine() {
		return maichujine;
	}

	/**
	 * Both quantities are ints, unlike the double amounts, so they bind from whole JSON numbers.
	 */
	public int getMaichushuliang() {
		return maichushuliang;
	}

	public double getMairudanjia() {
		return mairudanjia;
	}

	public double getMairujine() {
		return mairujine;
	}

	public int getMairushuliang() {
		return mairushuliang;
	}

	/**
	 * The accessors are named Order_id and Status_code while the fields are orderId and
	 * statusCode; fastjson binds through the setter, so the reply keys are order_id and
	 * status_code.
	 */
	public String getOrder_id() {
		return orderId;
	}

	public double getPeizijine() {
		return peizijine;
	}

	public String getShijimaichushijian() {
		return shijimaichushijian;
	}

	public String getShijimairushijian() {
		return shijimairushijian;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Reads -1 when the reply omits statusNew, because of the field initializer, whereas
	 * statusCode reads 0 in the same case.
	 */
	public int getStatusNew() {
		return statusNew;
	}

	/**
	 * Integer status carried alongside the string status and statusNew; this class keeps all three
	 * independent and checks none against the others.
	 */
	public int getStatus_code() {
		return statusCode;
	}

	public String getType() {
		return type;
	}

	public String getXiadanriqi() {
		return xiadanriqi;
	}

	public double getYingli() {
		return yingli;
	}

	public double getYinglilv() {
		return yinglilv;
	}

	public void setBaozhengjine(double baozhengjine) {
		this.baozhengjine = baozhengjine;
	}

	public void setCaozuozijin(double caozuozijin) {
		this.caozuozijin = caozuozijin;
	}

	public void setGupiaodaima(String gupiaodaima) {
		this.gupiaodaima = gupiaodaima;
	}

	public void setGupiaomingcheng(String gupiaomingcheng) {
		this.gupiaomingcheng = gupiaomingcheng;
	}

	public void setLixi(double lixi) {
		this.lixi = lixi;
	}

	public void setMaichudanjia(double maichudanjia) {
		this.maichudanjia = maichudanjia;
	}

	public void setMaichujine(double maichujine) {
		this.maichujine = maichujine;
	}

	public void setMaichushuliang(int maichushuliang) {
		this.maichushuliang = maichushuliang;
	}

	public void setMairudanjia(double mairudanjia) {
		this.mairudanjia = mairudanjia;
	}

	public void setMairujine(double mairujine) {
		this.mairujine = mairujine;
	}

	public void setMairushuliang(int mairushuliang) {
		this.mairushuliang = mairushuliang;
	}

	public void setOrder_id(String orderId) {
		this.orderId = orderId;
	}

	public void setPeizijine(double peizijine) {
		this.peizijine = peizijine;
	}

	public void setShijimaichushijian(String shijimaichushijian) {
		this.shijimaichushijian = shijimaichushijian;
	}

	public void setShijimairushijian(String shijimairushijian) {
		this.shijimairushijian = shijimairushijian;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusNew(int statusNew) {
		this.statusNew = statusNew;
	}

	public void setStatus_code(int statusCode) {
		this.statusCode = statusCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setXiadanriqi(String xiadanriqi) {
		this.xiadanriqi = xiadanriqi;
	}

	public void setYingli(double yingli) {
		this.yingli = yingli;
	}

	public void setYinglilv(double yinglilv) {
		this.yinglilv = yinglilv;
	}

	private String orderId;
	private String type;
	private double caozuozijin;
	private double peizijine;
	private double baozhengjine;
	private double lixi;
	private String status;
	private String xiadanriqi;
	/**
	 * Taken as delivered; nothing here checks it against the buy and sell amounts or quantities.
	 */
	private double yingli;
	private String shijimairushijian;
	private String shijimaichushijian;
	private double mairudanjia;
	private double maichudanjia;
	private int mairushuliang;
	private int maichushuliang;
	private double mairujine;
	private double maichujine;
	private double yinglilv;
	private String gupiaodaima;
	private String gupiaomingcheng;
	private int statusCode;
	/**
	 * The only field given an explicit start value; every other field keeps Java's default of
	 * null, 0 or 0.0 when its key is missing.
	 */
	private int statusNew = -1;
}
