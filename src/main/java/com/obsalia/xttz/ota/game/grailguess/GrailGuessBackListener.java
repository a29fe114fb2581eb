/*
 * Click handler that closes the current screen by popping the top activity from the activity
 * manager reached through the OTAGrailGuess instance's app field.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

class GrailGuessBackListener implements View.OnClickListener {

	final OTAGrailGuess guess;

	GrailGuessBackListener(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void onClick(View v) {
		guess.app.getActManager().popActivity();
	}

}
