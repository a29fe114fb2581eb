/*
 * Posts the search keyword parameters to the user-query endpoint. The SearchUserHandler it creates
 * reads this object's tag and listener when the reply arrives.
 */
package com.obsalia.xttz.search.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;
import com.obsalia.xttz.http.RequestParams;
import com.obsalia.xttz.search.params.SearchUserParams;

/**
 * 
 * 查询用户请求接口
 * 
 * 
 * 
 */
public class SearchUserRequest {
	
	long requestTag = 0;
	RequestListener listener = null;
	
	private SearchUserParams params = null;
	
	public int request() {
		// setParameter must be called before this, since params starts null.
		RequestParams requestParams = this.params.parseData2RequestParams();
		return RequestHelper.post("/rest/gameUser/queryUser", 
				requestParams, new SearchUserHandler(this));
	}
	
	public void setListener(long tag,RequestListener l) {
		this.requestTag = tag;
		this.listener = l;
	}
	
	public void setParameter(RequestParamsSource s) {
		// The cast throws ClassCastException for any other RequestParamsSource.
		this.params = (SearchUserParams)s;
	}
	
}
