/*
 * Posts the room number to /rest/battle/getEntryRank, with EntryRankHandler delivering the outcome
 * to the listener given in setListener.
 */
package com.obsalia.xttz.rank.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.rank.params.EntryRankParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 选股赛盈亏榜
 * 
 */
public class EntryRankRequest
{
	long requestTag = 0;
	
	RequestListener listener = null;
	
	private EntryRankParams params = null;
	
	public EntryRankRequest()
	{
		requestTag = 0;
		listener = null;
	}
	
	public int request()
	{
		// params starts null, so setParameter must be called before this. The handler reads the
		// tag and listener when the callback fires, not when the post is made.
		return RequestHelper.post("/rest/battle/getEntryRank",
				params.parseData2RequestParams(), new EntryRankHandler(this));
	}
	
	public void setListener(long tag, RequestListener listener)
	{
		this.requestTag = tag;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params)
	{
		// Any RequestParamsSource other than EntryRankParams throws ClassCastException here.
		this.params = (EntryRankParams) params;
	}
}
