/*
 * Sends a parameterless POST to the quick-join endpoint. Call setListener before request(),
 * because the callback dereferences the stored listener without a null check when the reply
 * arrives.
 */
package com.obsalia.xttz.battle.quickjoin.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class QuickJoinRequest {

	RequestListener listener = null;
	long listenerId = 0;
	
	/**
	 * 设置请求的请求者
	 * @param id 请求ID
	 * @param listener 请求者
	 */
	public void setListener(long id, RequestListener listener) {
		listenerId = id;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数（本接口不需要参数）
	 * @param params 请求参数
	 */
	public void setParameter(RequestParamsSource params) {
	}
	
	public int request() {
        // No parameters are sent; the int from RequestHelper.post is returned as is.
        return RequestHelper.post("/rest/battle/quickJoin", null, new QuickJoinCallback(this));
	}
}
