/*
 * Back-button click listener that pops the current activity through the create-match screen's app
 * activity manager.
 */
package com.obsalia.xttz.ota.game.match;

import android.view.View;

class CreateMatchBackClick implements View.OnClickListener {
	final OTACreateMatch createMatch;

	CreateMatchBackClick(OTACreateMatch createMatch) {
		this.createMatch = createMatch;
	}

	@Override    public void onClick(View view) {
		this.createMatch.app.getActManager().popActivity();
	}
}
