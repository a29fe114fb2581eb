/*
 * Holds the latest parsed wealth ranking reply behind a static instance that parseStr replaces;
 * callers parse through instance() and then read the list, rank, total and error fields through
 * instance() again.
 */
package com.obsalia.xttz.rank.netvalue.result;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 财富榜结果
 */
public class NetvalueRankResult extends BaseResponse {
	
	//单实例
	private static NetvalueRankResult sInstance = null;
	
	private String errorCode = null;//请求结果代号
	private String errorMsg = null;//请求结果描述
	
	private int rank = 0;//排名序号
	
	private int total = 0; //记录总条数
	
	/**
	 * Filled from the reply's results key through setResults and returned by
	 * getNetvalueRankInfoList; null when the reply has no list.
	 */
	private List<NetvalueRankItem> results = null;

	/**
	 * Creates an empty instance when none exists, which also happens after a parse that produced
	 * null.
	 */
	public synchronized static NetvalueRankResult instance(){
		if (sInstance == null) {
			sInstance = new NetvalueRankResult();
		}
		
		return sInstance;
	}
	
	private NetvalueRankResult (){
		
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public List<NetvalueRankItem> getNetvalueRankInfoList() {
		return results;
	}

	public int getRank() {
		return rank;
	}

	public int getTotal() {
		return total;
	}

	@Override
	public boolean parseStr(String content) {
		// The new parsed object becomes the shared instance; this object is left unchanged, and
		// parser exceptions pass to the caller.
		sInstance = JSON.parseObject(content, NetvalueRankResult.class);
		// Only an errorCode of exactly "00" counts as success; a null parse result also returns
		// false.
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

	public void setResults(List<NetvalueRankItem> results) {
		this.results = results;
	}
	
	public void setTotal(int total) {
		this.total = total;
	}

}
