/*
 * Back-button listener for the match-about screen; a click pops the current activity.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class MatchAboutBackClick implements View.OnClickListener {
	final OTAMatchAbout about;

	MatchAboutBackClick(OTAMatchAbout about) {
		this.about = about;
	}

	@Override    public void onClick(View view) {
		this.about.app.getActManager().popActivity();
	}
}
