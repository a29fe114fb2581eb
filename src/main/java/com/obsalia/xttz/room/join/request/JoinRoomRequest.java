/*
 * Posts a room number to /rest/battle/joinRoom. setParameter supplies the JoinRoomParams, and
 * setListener supplies the tag and listener that JoinRoomHandler reports to.
 */
package com.obsalia.xttz.room.join.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.room.join.params.JoinRoomParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 根据房间号加入指定场次
 * 
 */
public class JoinRoomRequest
{
	long requestTag = 0;
	
	RequestListener listener = null;
	
	private JoinRoomParams params = null;
	
	public JoinRoomRequest()
	{
		requestTag = 0;
		listener = null;
	}
	
	public int request()
	{
		// Throws NullPointerException unless setParameter ran first, because params starts null.
		// This method returns whatever RequestHelper.post returns.
		return RequestHelper.post("/rest/battle/joinRoom",
				params.parseData2RequestParams(), new JoinRoomHandler(this));
	}
	
	public void setListener(long tag, RequestListener listener)
	{
		this.requestTag = tag;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params)
	{
		this.params = (JoinRoomParams) params;
	}
}
