/*
 * Back-button handler for the about screen that pops the current activity from the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.setting;

import android.view.View;

class OTAAboutBackListener implements View.OnClickListener {
	final OTAAbout aboutActivity;
	
	OTAAboutBackListener(OTAAbout activity) {
		aboutActivity = activity;
	}

	@Override
	public void onClick(View view) {
		aboutActivity.app.getActManager().popActivity();
	}
}
