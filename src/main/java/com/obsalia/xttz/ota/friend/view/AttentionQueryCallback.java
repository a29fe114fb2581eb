/*
 * Receives one followed-users page query for CVFriendAttentionList and acts only when the reported
 * request time equals the one it was built with. Success passes the refresh flag to onPageLoaded.
 * Both outcomes then clear the refreshing and loadingMore flags.
 */
package com.obsalia.xttz.ota.friend.view;

import com.obsalia.xttz.api.RequestListener;

class AttentionQueryCallback implements RequestListener
{
	final CVFriendAttentionList list;
	final long requestTime;
	final boolean refresh;

	AttentionQueryCallback(CVFriendAttentionList list, long requestTime, boolean refresh)
	{
		this.list = list;
		this.requestTime = requestTime;
		this.refresh = refresh;
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorDes)
	{
		if (this.requestTime == requestTime)
		{
			list.refreshing = false;
			list.loadingMore = false;
		}
	}

	@Override
	public void requestSuccess(long requestTime)
	{
		if (this.requestTime == requestTime)
		{
			list.onPageLoaded(refresh);
			list.refreshing = false;
			list.loadingMore = false;
		}
	}
}
