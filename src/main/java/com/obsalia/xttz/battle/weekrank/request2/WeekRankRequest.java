/*
 * Sends a parameterless POST to the full weekly ranking endpoint and hands the reply to
 * WeekRankCallback, which reads listener and listenerId from this object when the reply arrives.
 */
package com.obsalia.xttz.battle.weekrank.request2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class WeekRankRequest {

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
        // No parameters are sent; the int from RequestHelper.post is returned unchanged.
        return RequestHelper.post("/rest/battle/getWeekRankAll", null, new WeekRankCallback(this));
	}
}
