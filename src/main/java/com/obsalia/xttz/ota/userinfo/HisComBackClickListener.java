/*
 * Pops the current activity off the app's activity manager when clicked, closing the OTAHisCom
 * screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;
import android.view.View.OnClickListener;

class HisComBackClickListener implements OnClickListener {

    final OTAHisCom activity;

	HisComBackClickListener(OTAHisCom activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
	}
}
