/*
 * Opens a profile for a tapped subscription row. When the row's user id equals the signed-in id,
 * it opens the user's own OTAMe screen. Otherwise it opens OTAOtherPerson with that id as the
 * userId extra.
 */
package com.obsalia.xttz.view.subperson;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class MySubItemClickListener implements OnItemClickListener {
	final CVMySubManagerList list;
	
	MySubItemClickListener(CVMySubManagerList list) {
		this.list = list;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A current id of 0 never counts as a match, so with an id of 0 every row opens
		// OTAOtherPerson.
		if (0 != UserFacade.getUserId()
				&& UserFacade.getUserId() == this.list.items.get(position).getUserId()) {
			ActivityNavigator.Instance().forwardActivity(
					this.list.context, OTAMe.class);
		}
		else {
			ActivityNavigator.Instance().forwardActivity(
					this.list.context, OTAOtherPerson.class, "userId", 
					this.list.items.get(position).getUserId());
		}
	}
}
