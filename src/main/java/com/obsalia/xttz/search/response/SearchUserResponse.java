/*
 * Parses the user-search reply with fastjson into a single shared instance holding an error code,
 * a message and the list of matched users. An errorCode of "00" counts as success, and callers
 * then read the list or message from instance().
 */
package com.obsalia.xttz.search.response;

import com.alibaba.fastjson.JSON;
import com.obsalia.xttz.api.BaseResponse;

import java.util.List;

/**
 * 
 * 查询用户响应接口
 * 
 * 
 * 
 */
public class SearchUserResponse extends BaseResponse {
	
	private static SearchUserResponse sharedInstance = null;
	
	public static synchronized SearchUserResponse instance() {
		if(sharedInstance==null) {
			sharedInstance = new SearchUserResponse();
		}
		return sharedInstance;
	}
	
	private SearchUserResponse() {
		
	}
	
	private String errorCode = null;
	private String errorMsg = null;
	
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * 查询结果
	 */
	private List<SearchUserInfo> results = null;

	public List<SearchUserInfo> getSearchUserInfoList() {
		return results;
	}

	@Override
	public boolean parseStr(String str) {
		// Each parse replaces the shared instance, so the previous search's results are dropped.
		// If parsing yields null, the next instance() call creates an empty one with a null list.
		sharedInstance = JSON.parseObject(str, SearchUserResponse.class);
		boolean ret = false;
		if(sharedInstance != null && "00".equals(SearchUserResponse.sharedInstance.getErrorCode())) {
			ret = true;
		}
		return ret;
	}
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResults(List<SearchUserInfo> results) {
		this.results = results;
	}
	
}
