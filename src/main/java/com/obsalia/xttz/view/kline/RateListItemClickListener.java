/*
 * Opens a profile screen when a rate-list row is tapped, reading the user from the list's items at
 * the tapped position.
 */
package com.obsalia.xttz.view.kline;

import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;
import com.obsalia.xttz.response2.UserFacade;

class RateListItemClickListener implements AdapterView.OnItemClickListener {
	final CVKlineRateList list;

	RateListItemClickListener(CVKlineRateList list) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// When the current user id is nonzero and matches the row, the own-profile screen opens.
		// Any other row, and every row while the id is 0, opens OTAOtherPerson with the row's id
		// under the "userId" extra.
		if (0 != UserFacade.getUserId() && UserFacade.getUserId() == this.list.items.get(position).getUserId()) {
			// 自己
			ActivityNavigator.Instance().forwardActivity(this.list.context, OTAMe.class);
		} else {
			// 他人
			ActivityNavigator.Instance().forwardActivity(this.list.context, OTAOtherPerson.class, "userId", this.list.items.get(position).getUserId());
		}
	}
}
