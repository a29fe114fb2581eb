/*
 * Handles the back button on the wealth list by popping the top activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class PopActivityListener implements View.OnClickListener {
	final OTAMoneyList list;

	PopActivityListener(final OTAMoneyList list) {
		this.list = list;
	}

	@Override
	public void onClick(final View v) {
		list.app.getActManager().popActivity();
	}
}
