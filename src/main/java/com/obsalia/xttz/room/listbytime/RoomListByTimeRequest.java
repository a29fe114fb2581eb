/*
 * Posts RoomListParams, reused from the battle room list package, to
 * /rest/battle/getRoomListByTime. RoomListByTimeHandler reports the outcome to the listener set
 * here.
 */
package com.obsalia.xttz.room.listbytime;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.battle.roomlist.params.RoomListParams;
import com.obsalia.xttz.http.RequestHelper;

/**
 * 按时间获取房间列表
 * 
 */
public class RoomListByTimeRequest
{
	long requestTag = 0;
	
	RequestListener listener = null;
	
	private RoomListParams params = null;
	
	public RoomListByTimeRequest()
	{
		requestTag = 0;
		listener = null;
	}
	
	public int request()
	{
		// params is null until setParameter is called, so that call must come first.
		return RequestHelper.post("/rest/battle/getRoomListByTime",
				params.parseData2RequestParams(), new RoomListByTimeHandler(this));
	}
	
	public void setListener(long tag, RequestListener listener)
	{
		this.requestTag = tag;
		this.listener = listener;
	}
	
	public void setParameter(RequestParamsSource params)
	{
		// Only a RoomListParams is accepted; any other RequestParamsSource type fails the cast.
		this.params = (RoomListParams) params;
	}
}
