/*
 * Opens the history screen for the current guess, passing guessId under the "grailid" key.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

class GrailGuessHistoryListener implements View.OnClickListener {

	final OTAGrailGuess guess;

	GrailGuessHistoryListener(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void onClick(View v) {
		// While guessId is 0 the click is ignored, so the history screen is never opened with id
		// 0.
		if (0 != guess.guessId) {
			guess.app.getActManager().forwardActivity(guess, OTAGrailHistory.class, "grailid", guess.guessId);
		}
	}

}
