/*
 * Reports a JoinRoomRequest's HTTP outcome to its listener under its requestTag. Transport
 * failures keep their status and content, while a response that JoinRoomResult rejects is reported
 * with status 200 and the parsed error message.
 */
package com.obsalia.xttz.room.join.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.room.join.result.JoinRoomResult;
import com.obsalia.xttz.http.StringCallback;

public class JoinRoomHandler extends StringCallback
{
	final JoinRoomRequest request;
	
	public JoinRoomHandler(JoinRoomRequest request)
	{
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content)
	{
		// instanceof is also false for a null listener, so with no listener set the outcome is
		// dropped.
		if (request.listener instanceof RequestListener)
		{
			request.listener.requestFaield(request.requestTag, statusCode, content);
		}
	}
	
	@Override
	public void onSuccess(String response)
	{
		if (JoinRoomResult.instance().parseStr(response))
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
				request.listener.requestFaield(request.requestTag, 200, JoinRoomResult.instance().getErrorMsg());
			}
		}
	}
}
