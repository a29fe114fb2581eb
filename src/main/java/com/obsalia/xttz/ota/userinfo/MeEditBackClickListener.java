/*
 * Back button handler for OTAMeEdit; a click pops the current activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class MeEditBackClickListener implements View.OnClickListener {
	final OTAMeEdit edit;

	MeEditBackClickListener(OTAMeEdit me) {
		this.edit = me;
	}
	
	@Override
	public void onClick(View v) {
		edit.app.getActManager().popActivity();
	}


}
