/*
 * Click handler that pops the current activity from the activity manager reached through
 * OTAGrailHistory's app field.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

class GrailHistoryBackListener implements View.OnClickListener {

	final OTAGrailHistory history;

	GrailHistoryBackListener(OTAGrailHistory history) {
		this.history = history;
	}

	@Override
	public void onClick(View v) {
		history.app.getActManager().popActivity();
	}

}
