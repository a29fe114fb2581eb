/*
 * Back button handler that pops the current activity through the app's activity manager.
 */
package com.obsalia.xttz.ota.userinfo;

import android.view.View;

class MeBackClickListener implements View.OnClickListener {
	final OTAMe me;

	MeBackClickListener(OTAMe me) {
		this.me = me;
	}
	
	@Override
	public void onClick(View v) {
		me.app.getActManager().popActivity();
	}


}
