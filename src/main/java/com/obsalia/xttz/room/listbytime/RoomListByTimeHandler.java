/*
 * Reports a RoomListByTimeRequest's outcome to its listener under its requestTag. Successful
 * responses are parsed through RoomListResult.instance() from the battle room list package rather
 * than through a result class of its own.
 */
package com.obsalia.xttz.room.listbytime;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.battle.roomlist.result.RoomListResult;
import com.obsalia.xttz.http.StringCallback;

public class RoomListByTimeHandler extends StringCallback
{
	final RoomListByTimeRequest request;
	
	public RoomListByTimeHandler(RoomListByTimeRequest request)
	{
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content)
	{
		if (request.listener instanceof RequestListener)
		{
			request.listener.requestFaield(request.requestTag, statusCode, content);
		}
	}
	
	@Override
	public void onSuccess(String response)
	{
		// Only an accepted parse notifies success. Otherwise the error message is read from
		// RoomListResult.instance() after parsing and reported with status 200.
		if (RoomListResult.instance().parseStr(response))
		{
			if (request.listener instanceof RequestListener)
			{
				request.listener.requestSuccess(request.requestTag);
			}
		}
		else
		{
			if (request.listener instanceof RequestListener)
			{
				request.listener.requestFaield(request.requestTag, 200, RoomListResult.instance().getErrorMsg());
			}
		}
	}
}
