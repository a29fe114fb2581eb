/*
 * Parses a rank list reply into the shared RankResponse instance and tells the owning request's
 * listener whether it succeeded, keyed by that request's id.
 */
package com.obsalia.xttz.randlist.request;

import com.obsalia.xttz.rank.response.RankResponse;
import com.obsalia.xttz.http.StringCallback;

public class RandListCallback extends StringCallback {
	final RandListRequest owner;
	
	public RandListCallback(RandListRequest req)
	{
		owner=req;
	}
	@Override
	public void onFailure(int statusCode, Throwable error,
                          String content) {
		
		// There is no null check here, so the listener must be set before the request is sent.
		owner.listener.requestFaield(owner.requestId,statusCode, content);
	}

	@Override
	public void onSuccess(String content) {
		
		// A failed parse is reported with this status and RankResponse's error message.
		int ret=200;
		if (RankResponse.instance().parseStr(content))
		{
			owner.listener.requestSuccess(owner.requestId);
		}
		else
		{
			String msg=RankResponse.instance().getErrorMsg();
			owner.listener.requestFaield(owner.requestId,ret, msg);
		}
	}
}
