package com.obsalia.xttz.trade.recommend.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 推荐用户响应
 * @ClassName: RecommendResponse 
 */
public class RecommendResponse extends BaseResponse {

	/**
	 * Holds the last parsed response; parseStr replaces it with a new object, so an older
	 * reference keeps stale results.
	 */
	private static RecommendResponse sharedInstance = null;

	private String                 errorCode = null;
	private String                 errorMsg  = null;
	
	private List<RecommendedUser> results = null;
	
	/**
	 * Constructor
	 */
	private RecommendResponse() {
		super();
	}
	
	/**
	 * @return instance
	 */
	public static synchronized RecommendResponse instance() {
		if (sharedInstance == null) {
			sharedInstance = new RecommendResponse();
		}
		return sharedInstance;
	}
	
	/**
	 * @return the errorCode
	 */
	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the results
	 */
	public List<RecommendedUser> getResults() {
		return results;
	}

	@Override
	public boolean parseStr(String str) {
		// Callers must fetch instance() again after this call to see the parsed data.
		sharedInstance = JSON.parseObject(str,  RecommendResponse.class);
		// Only the exact code "00" counts as success; a missing code stays null and gives false.
		return sharedInstance != null && "00".equals(sharedInstance.getErrorCode()) ? true : false;
	}

	/**
	 * @param errorCode the errorCode to set
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @param errorMsg the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * @param results the results to set
	 */
	public void setResults(List<RecommendedUser> results) {
		this.results = results;
	}

}
