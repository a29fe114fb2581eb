/*
 * Back button handler that asks the application's activity manager, reached through the activity's
 * app field, to pop this screen.
 */
package com.obsalia.xttz.ota.star;

import android.view.View;

class StarPersonBackListener implements View.OnClickListener {
	final OTAStarPerson activity;

	StarPersonBackListener(OTAStarPerson activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
	}
}
