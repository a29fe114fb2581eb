/*
 * Posts the followed ranking query, reusing ScoreboardRankParams for its begin and end bounds and
 * handing this object to FollowedRankHandler so the reply reaches the listener.
 */
package com.obsalia.xttz.rank.followed.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.rank.scoreboard.params.ScoreboardRankParams;
import com.obsalia.xttz.http.RequestHelper;

public class FollowedRankRequest {

	//请求监听
	long listenerId = 0;
	RequestListener listener = null;
	
	//请求参数
	private ScoreboardRankParams params = null;
	
	/**
	 * 请求
	 */
	public int request(){
		// setParameter must come first; a null params throws NullPointerException here.
		return RequestHelper.post("/rest/other/followedRankList", params.parseData2RequestParams(), new FollowedRankHandler(this));
	}
	
	public void setListener(long rid, RequestListener listener){
		this.listenerId = rid;
		this.listener = listener;
	}
	
	/**
	 * 设置请求参数
	 */
	public void setParameter(RequestParamsSource params){
		this.params = (ScoreboardRankParams)params;
	}
}
