/*
 * Sends a parameterless POST to the end-time endpoint. setListener must run before request(),
 * because the callback reads listener and listenerId from this object when the reply arrives and
 * dereferences the listener without a null check.
 */
package com.obsalia.xttz.battle.endtime.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class EndTimeRequest {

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
        // The null second argument means no request parameters; the int result is passed back from
        // RequestHelper.post unchanged.
        return RequestHelper.post("/rest/battle/getEndTime", null, new EndTimeCallback(this));
	}
}
