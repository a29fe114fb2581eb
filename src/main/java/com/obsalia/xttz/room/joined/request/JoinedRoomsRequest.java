/*
 * Posts to /rest/battle/getJoinedRoom with no parameters and hands the response to
 * JoinedRoomsHandler, which reports to the tag and listener given in setListener.
 */
package com.obsalia.xttz.room.joined.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 我参与的盈亏榜列表信息(不需要加参数)
 * 
 */
public class JoinedRoomsRequest
{
	long requestTag = 0;
	
	RequestListener listener = null;
	
	public JoinedRoomsRequest()
	{
		requestTag = 0;
		listener = null;
	}
	
	public int request()
	{
		return RequestHelper.post("/rest/battle/getJoinedRoom",
				null, new JoinedRoomsHandler(this));
	}
	
	public void setListener(long tag, RequestListener listener)
	{
		this.requestTag = tag;
		this.listener = listener;
	}
	
	/**
	 * Accepts and ignores its argument, because the post sends null parameters.
	 */
	public void setParameter(RequestParamsSource params)
	{}
}
