/*
 * Reports an EntryRankRequest's HTTP outcome to its listener under its requestTag. A response
 * counts as success only when EntryRankResult accepts it; otherwise it is reported as a failure
 * with status 200.
 */
package com.obsalia.xttz.rank.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.rank.result.EntryRankResult;
import com.obsalia.xttz.http.StringCallback;

public class EntryRankHandler extends StringCallback
{
	final EntryRankRequest request;
	
	public EntryRankHandler(EntryRankRequest request)
	{
		this.request = request;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content)
	{
		// The instanceof test is also false for a null listener, so when no listener is set,
		// nothing is notified.
		if (request.listener instanceof RequestListener)
		{
			request.listener.requestFaield(request.requestTag, statusCode, content);
		}
	}
	
	@Override
	public void onSuccess(String response)
	{
		if (EntryRankResult.instance().parseStr(response))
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
				// parseStr has just replaced the singleton, so instance() here returns this
				// response's object and the message comes from it.
				request.listener.requestFaield(request.requestTag, 200, EntryRankResult.instance().getErrorMsg());
			}
		}
	}
}
