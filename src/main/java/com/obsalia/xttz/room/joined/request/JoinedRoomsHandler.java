/*
 * Passes the outcome of a JoinedRoomsRequest to its listener. HTTP failures forward the status
 * code and body, and a body that JoinedRoomsResult rejects is reported as status 200 with that
 * result's errorMsg.
 */
package com.obsalia.xttz.room.joined.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.room.joined.result.JoinedRoomsResult;
import com.obsalia.xttz.http.StringCallback;

public class JoinedRoomsHandler extends StringCallback
{
	final JoinedRoomsRequest request;
	
	public JoinedRoomsHandler(JoinedRoomsRequest request)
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
		if (JoinedRoomsResult.instance().parseStr(response))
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
				// If fastjson returned null, instance() creates an empty result, so the message
				// here is null.
				request.listener.requestFaield(request.requestTag, 200, JoinedRoomsResult.instance().getErrorMsg());
			}
		}
	}
}
