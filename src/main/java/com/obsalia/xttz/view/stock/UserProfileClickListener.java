/*
 * Sends a tap on a user to the OTAMe screen when UserFacade's id is nonzero and equals the tapped
 * user's id. Otherwise it opens OTAOtherPerson with the user's id as the userId extra.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;

import com.obsalia.xttz.response2.UserFacade;
import com.obsalia.xttz.api.queryStockAdded.result.StockPersonInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.userinfo.OTAMe;
import com.obsalia.xttz.ota.userinfo.OTAOtherPerson;

class UserProfileClickListener implements View.OnClickListener {
	
	UserProfileClickListener(CVCowManGroup owner , StockPersonInfo user){
		this.owner = owner;
		this.user = user;
	}

	@Override
	public void onClick(View v) {
		// A zero id from UserFacade never matches, so then every tap, even on a user whose id is
		// 0, goes to the other-person screen.
		if(0 != UserFacade.getUserId() && UserFacade.getUserId() == user.getUserId()) {
			AppGlobal.getInstance().getActManager().forwardActivity(
					owner.context, OTAMe.class);
		} else {
			AppGlobal.getInstance().getActManager().forwardActivity(
					owner.context, OTAOtherPerson.class, "userId",
					user.getUserId());
		}
	}
	
	final CVCowManGroup owner;
	final StockPersonInfo user;

}
