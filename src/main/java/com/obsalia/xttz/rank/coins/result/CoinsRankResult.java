/*
 * Holds the latest parsed coins ranking reply behind a static instance that parseStr replaces;
 * handlers call instance().parseStr(body), then read the list, total and error fields through
 * instance() again.
 */
package com.obsalia.xttz.rank.coins.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 金币榜结果
 */
public class CoinsRankResult extends BaseResponse {
	
	//单实例
	private static CoinsRankResult sInstance = null;
	
	private String errorCode = null;//请求结果代号
	private String errorMsg = null;//请求结果描述
	
	private int rank = 0;//排名序号
	
	private int total = 0; //记录总条数
	
	private List<CoinsRankItem> results = null;

	/**
	 * Creates an empty instance when none exists, which also happens after a parse that produced
	 * null.
	 */
	public synchronized static CoinsRankResult instance(){
		if (sInstance == null) {
			sInstance = new CoinsRankResult();
		}
		
		return sInstance;
	}
	
	private CoinsRankResult (){
		
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public int getRank() {
		return rank;
	}
	public List<CoinsRankItem> getRichRankInfoList() {
		return results;
	}

	public int getTotal() {
		return total;
	}

	@Override
	public boolean parseStr(String content) {
		// The parser builds a new object that becomes the shared instance; the object parseStr was
		// called on is not changed, and any parser exception passes to the caller.
		sInstance = JSON.parseObject(content, CoinsRankResult.class);
		// Success needs errorCode to be exactly "00"; null, "0" or any other code returns false.
		return sInstance != null && "00".equals(sInstance.getErrorCode());
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setResults(List<CoinsRankItem> results) {
		this.results = results;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
