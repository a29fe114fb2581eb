/*
 * Opens a profile for the user at a fixed position in RandomUserListView's users list, read at
 * click time.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

class UserItemClickListener implements View.OnClickListener {
	final RandomUserListView userListView;
	final int position;

	UserItemClickListener(RandomUserListView randomuserlistview, int i)
	{
	    userListView = randomuserlistview;
	    position = i;
	}

	@Override
	public void onClick(View view)
	{
	    // A current user id of 0, or one that differs from the tapped user, opens the other-person
	    // page with userId; a match opens the own profile screen.
	    if(0L == UserFacade.getUserId() || UserFacade.getUserId() != userListView.users.get(position).getUserId())
	        ActivityNavigator.Instance().forwardActivity(userListView.getContext(), OTAOtherPerson.class, "userId", userListView.users.get(position).getUserId());
	    else
	        ActivityNavigator.Instance().forwardActivity(userListView.getContext(), OTAMe.class);
	}
}
