/*
 * Keeps the latest support-info reply as a shared singleton. parseStr decodes JSON text into a new
 * object carrying comment, oppose and support counts plus the user's direction, and stores it.
 * SupportInfoCallback reads its error message, and the counts are read through instance() once a
 * parse has succeeded.
 */
package com.obsalia.xttz.userstock.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;
import com.obsalia.xttz.util.TrendDirection;

public class StockSupportInfo extends BaseResponse {
	/**
	 * 支持、反对及评论数返回结果
	 */

	private static StockSupportInfo sInstance = null;

	private String errorCode = null;
	private String errorMsg = null;

	/* 总评论数 */
	private int commentsCount = 0;
	/* 反对数 */
	private int opposeCount = 0;
	/* 支持数 */
	private int supportCount = 0;
	/* 用户是否支持/反对该股票行情 */
	private TrendDirection supportType = TrendDirection.Bear;

	/**
	 * Private, so other classes get the object through instance() or parseStr.
	 */
	private StockSupportInfo() {
	}

	/**
	 * Builds an empty object on first use, or after a decode stored null. Its counts read 0 and
	 * supportType reads Bear until a parse fills them.
	 */
	public synchronized static StockSupportInfo instance() {
		if (sInstance == null) {
			sInstance = new StockSupportInfo();
		}

		return sInstance;
	}

	public int getCommentsCount() {
		return commentsCount;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getOpposeCount() {
		return opposeCount;
	}

	public int getSupportCount() {
		return supportCount;
	}

	public TrendDirection getSupportType() {
		return supportType;
	}

	@Override
	public boolean parseStr(String string) {

		// The decoded object replaces the instance even when its errorCode is not "00", so its
		// counts are visible through instance() despite the false result.
		sInstance = JSON.parseObject(string, StockSupportInfo.class);
		// Success needs an errorCode of exactly "00", and a null decode gives false.
		return sInstance != null && "00".equals(sInstance.getErrorCode());
	}

	public void setCommentsCount(int commentsCount) {
		this.commentsCount = commentsCount;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setOpposeCount(int opposeCount) {
		this.opposeCount = opposeCount;
	}

	public void setSupportCount(int supportCount) {
		this.supportCount = supportCount;
	}

	public void setSupportType(TrendDirection supportType) {
		this.supportType = supportType;
	}

}
