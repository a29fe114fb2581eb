/*
 * Pops the current activity off the app's activity manager when clicked, leaving the other user's
 * moments screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

class HisCircleBackClickListener implements OnClickListener {

    final OTAHisCircle activity;

	HisCircleBackClickListener(OTAHisCircle activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
	}
}
