/*
 * Opens a profile screen when a rank row is tapped. If the signed-in user id is non-zero and
 * equals the row's user id, it opens the user's own page. Otherwise it opens the other-person
 * page, passing the row's id as "userId".
 */
package com.obsalia.xttz.ota.ranks.adapter;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class RankItemClickListener implements View.OnClickListener {
	final RankListAdapter adapter;
	final int position;
	
	RankItemClickListener(RankListAdapter listAdapter, int pos) {
		adapter = listAdapter;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		if (null != adapter.items) {
			// An id of 0 never matches, so a user with id 0 always gets the other-person page.
			if (!(0 == UserFacade.getUserId()) &&
					(UserFacade.getUserId() == adapter.items.get(position).getUserId())) {
				ActivityNavigator.Instance().forwardActivity(adapter.context, OTAMe.class);
			}
			else {
				ActivityNavigator.Instance().forwardActivity(adapter.context,
						OTAOtherPerson.class, 
						"userId", adapter.items.get(position).getUserId());
			}
		}
	}
}
