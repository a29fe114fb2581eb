/*
 * Back button handler that pops the top activity off the app's activity manager.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

class LeverBackClickListener implements View.OnClickListener {
	final OTALever mOTALever;

	LeverBackClickListener(OTALever lever) {
		mOTALever=lever;
	}

	@Override
	public void onClick(View v) {
		mOTALever.app.getActManager().popActivity();
	}
}
