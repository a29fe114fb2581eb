/*
 * Forwards a tap on the refresh control to RandomUserListView.loadRandomUsers, which starts the
 * random-user request.
 */
package com.obsalia.xttz.ota.tab1.view;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final RandomUserListView userListView;

	RefreshClickListener(RandomUserListView randomuserlistview)
	{ 
		userListView = randomuserlistview;
	}

	@Override
	public void onClick(View view)
	{
	    userListView.loadRandomUsers();
	}
}
