/*
 * Opens a profile for a tapped friend ranking row. A row whose id equals the logged-in id opens
 * the user's own screen; any other row opens the other-person screen with its user id passed as
 * the "userId" extra.
 */
package com.obsalia.xttz.view.match;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class MatchFriendItemClickListener implements AdapterView.OnItemClickListener {
	final CVMatchFriendList list;
	MatchFriendItemClickListener( CVMatchFriendList list ) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A logged-in id of 0 never matches, so with no signed-in user every row goes to the
		// other-person screen.
		if (0 != UserFacade.getUserId()
				&& UserFacade.getUserId() == this.list.friendList.get(position)
						.getUserId()) {
			ActivityNavigator.Instance().forwardActivity(list.getContext(),
					OTAMe.class);
		} else {
			ActivityNavigator.Instance().forwardActivity(list.getContext(),
					OTAOtherPerson.class, "userId",
					this.list.friendList.get(position).getUserId());
		}
	}
}
