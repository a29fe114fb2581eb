/*
 * Parses an order detail reply into a shared OrderDetailResponse: an error code, a message, string
 * and double fields of one order, and a list of StockDetail rows. parseStr swaps in the parsed
 * object and returns true only for code "00". Callers then read every value through instance().
 * clear() and the field initializers set statusNew to -1, unlike the other numbers, which default
 * to 0.
 */
package com.obsalia.xttz.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.HeartBeatLog;

import java.util.List;

/**
 * 订单详情响应类
 */
public class OrderDetailResponse extends BaseResponse {

	private OrderDetailResponse() {
	}

	public double getBaozhengjine() {
		return baozhengjine;
	}

	public double getCaozuozijin() {
		return caozuozijin;
	}

	/**
	 * Hands back the parsed list itself, not a copy; it is null after clear() or when the reply
	 * has no rows.
	 */
	public List<StockDetail> getDetailInfoList() {
		return detailInfoList;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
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

	public String getMaichushijian() {
		return maichushijian;
	}

	public String getMairushijian() {
		return mairushijian;
	}

	public double getMeitianpeizifeiyong() {
		return meitianpeizifeiyong;
	}

	/**
	 * The accessor pair is named Order_id while the field is orderId; fastjson binds through the
	 * setter, so the reply's key order_id, not orderId, fills this value.
	 */
	public String getOrder_id() {
		return orderId;
	}

	public double getPeiziganggan() {
		return peiziganggan;
	}

	public String getPeizijieshushijian() {
		return peizijieshushijian;
	}

	public double getPeizijine() {
		return peizijine;
	}

	public double getPeizililv() {
		return peizililv;
	}

	public double getPeizizhouqi() {
		return peizizhouqi;
	}

	public double getPingcangjine() {
		return pingcangjine;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Reads -1 unless the reply sets statusNew, since both clear() and the field initializer start
	 * it there; status is a separate string and is not derived from it.
	 */
	public int getStatusNew() {
		return statusNew;
	}

	public String getType() {
		return type;
	}

	public String getXiadanriqi() {
		return xiadanriqi;
	}

	public double getYujingjine() {
		return yujingjine;
	}

	@Override
	public boolean parseStr(String response) {
		// Resets this object first, but the values that parse fills land in a new object, so read
		// them through instance() and not through an earlier reference.
		clear();
		if (response == null) {
			HeartBeatLog.output("Exception: response is null!");
			return false;
		}
		// Each JSON key is matched to a setter, so a key without one, such as a misspelt field, is
		// dropped and its field keeps its default.
		sInstance = JSON.parseObject(response, OrderDetailResponse.class);
		// The caller gets true only when the parse gave an object and its code is "00"; for any
		// other code the parsed fields are still stored and readable.
		if (sInstance != null && "00".equals(sInstance.getErrorCode())) {
			return true;
		} else {
			return false;
		}
	}

	public void setBaozhengjine(double baozhengjine) {
		this.baozhengjine = baozhengjine;
	}

	public void setCaozuozijin(double caozuozijin) {
		this.caozuozijin = caozuozijin;
	}

	public void setDetailInfoList(List<StockDetail> detailInfoList) {
		this.detailInfoList = detailInfoList;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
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

	public void setMaichushijian(String maichushijian) {
		this.maichushijian = maichushijian;
	}

	public void setMairushijian(String mairushijian) {
		this.mairushijian = mairushijian;
	}

	public void setMeitianpeizifeiyong(double meitianpeizifeiyong) {
		this.meitianpeizifeiyong = meitianpeizifeiyong;
	}

	public void setOrder_id(String orderId) {
		this.orderId = orderId;
	}

	public void setPeiziganggan(double peiziganggan) {
		this.peiziganggan = peiziganggan;
	}

	public void setPeizijieshushijian(String peizijieshushijian) {
		this.peizijieshushijian = peizijieshushijian;
	}

	public void setPeizijine(double peizijine) {
		this.peizijine = peizijine;
	}

	public void setPeizililv(double peizililv) {
		this.peizililv = peizililv;
	}

	public void setPeizizhouqi(double peizizhouqi) {
		this.peizizhouqi = peizizhouqi;
	}

	public void setPingcangjine(double pingcangjine) {
		this.pingcangjine = pingcangjine;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusNew(int statusNew) {
		this.statusNew = statusNew;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setXiadanriqi(String xiadanriqi) {
		this.xiadanriqi = xiadanriqi;
	}

	public void setYujingjine(double yujingjine) {
		this.yujingjine = yujingjine;
	}

	/**
	 * Puts every field back to its default. Strings and the list become null, doubles become 0,
	 * and statusNew becomes -1 to match its initializer.
	 */
	private void clear() {
		errorCode = null;
		errorMsg = null;
		orderId = null;
		type = null;
		statusNew = -1;
		caozuozijin = 0;
		peizijine = 0;
		baozhengjine = 0;
		lixi = 0;
		status = null;
		meitianpeizifeiyong = 0;
		yujingjine = 0;
		pingcangjine = 0;
		peizililv = 0;
		peiziganggan = 0;
		peizizhouqi = 0;
		gupiaodaima = null;
		gupiaomingcheng = null;
		mairushijian = null;
		maichushijian = null;
		peizijieshushijian = null;
		xiadanriqi = null;
		detailInfoList = null;
	}

	/**
	 * Synchronized lazy creation; a stored null from a failed parse makes the next call create an
	 * empty object again.
	 */
	public synchronized static OrderDetailResponse instance() {
		if (null == sInstance) {
			sInstance = new OrderDetailResponse();
		}
		return sInstance;
	}

	private static OrderDetailResponse sInstance = null;
	private String errorCode;
	private String errorMsg;
	private String orderId;
	private String type;
	/**
	 * Starts at -1 so that a reply without this key still reads -1 rather than 0.
	 */
	private int statusNew = -1;
	private double caozuozijin;
	private double peizijine;
	private double baozhengjine;
	private double lixi;
	private String status;
	private double meitianpeizifeiyong;
	private double yujingjine;
	private double pingcangjine;
	private double peizililv;
	private double peiziganggan;
	private double peizizhouqi;
	private String gupiaodaima;
	private String gupiaomingcheng;
	private String mairushijian;
	private String maichushijian;
	private String peizijieshushijian;
	private String xiadanriqi;
	/**
	 * Holds StockDetail rows that fastjson builds from the reply's detailInfoList array; null when
	 * the key is absent.
	 */
	private List<StockDetail> detailInfoList;
}
