/*
 * Unfollow-button click handler that passes the row position captured at bind time to the
 * adapter's unfollow request.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.view.View;

class UnfollowClickListener implements View.OnClickListener
{
	final FriendListAdapter adapter;
	final int position;
	
	UnfollowClickListener(FriendListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View arg0)
	{
		adapter.unfollow(position);
	}
}
