/*
 * Turns clicks on the up and down buttons into a bet on the OTAGrailGuess instance.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

import com.obsalia.xttz.R;

class GrailGuessChoiceListener implements View.OnClickListener {

	final OTAGrailGuess guess;

	GrailGuessChoiceListener(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void onClick(View v) {
		// The up button sends code "1" and the down button sends "2"; clicks from any other view
		// id place no bet.
		switch (v.getId()) {
		case R.id.grail_buy_up:
			guess.placeBet("1");
			break;
		case R.id.grail_buy_down:
			guess.placeBet("2");
			break;
		}
	}
}
