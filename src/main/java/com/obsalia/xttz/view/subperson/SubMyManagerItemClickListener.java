/*
 * Opens a profile when a row of the subscriber list is tapped. If the row's user id equals the
 * signed-in user's id, the user's own page opens. Otherwise OTAOtherPerson opens with the row's
 * user id as the "userId" extra.
 */
package com.obsalia.xttz.view.subperson;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class SubMyManagerItemClickListener implements AdapterView.OnItemClickListener {

	final CVSubMyManagerList list;
	
	SubMyManagerItemClickListener(CVSubMyManagerList list) {
		this.list = list;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A zero id from UserFacade never matches, so with no signed-in id every row opens
		// OTAOtherPerson.
		if (0 != UserFacade.getUserId() 
				&& UserFacade.getUserId() == list.items.get(position).getUserId()) {
			ActivityNavigator.Instance().forwardActivity(list.context, OTAMe.class);
		} else {
			ActivityNavigator.Instance().forwardActivity(list.context, OTAOtherPerson.class, "userId", list.items.get(position).getUserId());
		}
	}
}
