/*
 * Posts the recommend-user query with no parameters; the results land in StarPersonResponse
 * through RecommendUserCallback.
 */
package com.obsalia.xttz.a.recommend;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class RecommendUserRequest {
	/**
	 * The tag stays 0 until setListener runs.
	 */
	long requestTag = 0;
	
	RequestListener listener = null;
	
	public int request() {
		return RequestHelper.post("/rest/subscribe/getRecommendUser", 
				null, 
				new RecommendUserCallback(this));
	}

	public void setListener(long tag, RequestListener listener) {
		requestTag = tag;
		this.listener = listener;
	}

	/**
	 * Parameters are ignored.
	 */
	public void setParameter(RequestParamsSource params) {
	}
}
