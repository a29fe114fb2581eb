/*
 * Wraps a single search keyword string and turns it into one request parameter named keywords.
 */
package com.obsalia.xttz.search.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

/**
 * 
 * 查询用户请求接口参数
 * 
 * 
 * 
 */
public class SearchUserParams implements RequestParamsSource {
	
	/**
	 * 查询关键字
	 */
	private String keywords = null;
	
	public String getKeywords() {
		return keywords;
	}
	
	@Override
	public RequestParams parseData2RequestParams() {
		RequestParams params = new RequestParams();
		// The key is put even while keywords is still null.
		params.put("keywords", this.getKeywords());
		return params;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	
}
