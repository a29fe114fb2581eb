/*
 * Swipe handler for the mutual-friends list. Unless refreshing is true, it restarts at page 0 with
 * rows replaced, then hides the spinner at once.
 */
package com.obsalia.xttz.ota.friend.view;

import android.support.v4.widget.SwipeRefreshLayout;

class EachOtherRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	final CVFriendEachOtherList list;

	EachOtherRefreshListener(CVFriendEachOtherList list)
	{
		this.list = list;
	}
	
	@Override
	public void onRefresh()
	{
		if (!list.refreshing)
		{
			list.page = 0;
			list.loadPage(true);
		}
		
		list.stopRefreshing();
	}
}
