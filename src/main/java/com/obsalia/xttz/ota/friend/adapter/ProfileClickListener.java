/*
 * Opens a user page when a row is tapped. It chooses between the current user's own page and
 * another user's page for the row's user id.
 */
package com.obsalia.xttz.ota.friend.adapter;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class ProfileClickListener implements View.OnClickListener
{
	final FriendListAdapter adapter;
	final int position;

	ProfileClickListener(FriendListAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View view)
	{
		// Own profile opens the "me" page, anyone else the other-person page
		if ((0 != UserFacade.getUserId()) && (UserFacade.getUserId() == adapter.items.get(position).getUserId()))
		{
			// Reached only when the current user id is non-zero and equals the row's id. A zero
			// current id always takes the other-person branch, with the row's id passed under the
			// key userId.
			ActivityNavigator.Instance().forwardActivity(adapter.context, OTAMe.class);
		}
		else
		{
			ActivityNavigator.Instance()
							 .forwardActivity(adapter.context, OTAOtherPerson.class, "userId", adapter.items.get(position).getUserId());
		}
	}
}
