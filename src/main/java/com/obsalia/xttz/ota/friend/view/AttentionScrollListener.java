/*
 * Appends the next followed-users page when the user scrolls down near the end of the loaded rows.
 */
package com.obsalia.xttz.ota.friend.view;

import android.support.v7.widget.RecyclerView;

class AttentionScrollListener extends RecyclerView.OnScrollListener
{
	final CVFriendAttentionList list;

	AttentionScrollListener(CVFriendAttentionList list)
	{
		this.list = list;
	}
	
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		super.onScrolled(recyclerView, dx, dy);
		int position = list.layoutManager.findLastVisibleItemPosition();
		int count = list.layoutManager.getItemCount();
		// Load the next page when scrolling down near the end of the list
		if (position >= count - 4)
		{
			// With 20 rows, a last visible position of 16 or more plus a downward scroll starts
			// one load. loadingMore then blocks further loads until the query callback clears it.
			if ((dy > 0) && !list.loadingMore)
			{
				list.loadingMore = true;
				list.loadPage(false);
			}
		}
	}
}
