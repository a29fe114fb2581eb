/*
 * Carries the room number for the /rest/battle/getEntryRank post and turns it into request
 * parameters.
 */
package com.obsalia.xttz.rank.params;

import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestParams;

public class EntryRankParams implements RequestParamsSource
{
	/** 房间号 */
	private long roomId = 0;
	
	public EntryRankParams()
	{}
	
	/**
	 * 获取房间号
	 */
	public long getRoomId()
	{
		return roomId;
	}
	
	@Override
	public RequestParams parseData2RequestParams()
	{
		// The room number is sent as a decimal string under key roomId. For example, 1024 becomes
		// "1024", and if the number was never set, "0" is sent.
		RequestParams params = new RequestParams();
		params.put("roomId", getRoomId()+"");
		return params;
	}
	
	/**
	 * @param roomId the roomId to set
	 */
	public void setRoomId(long roomId)
	{
		this.roomId = roomId;
	}
	
}
