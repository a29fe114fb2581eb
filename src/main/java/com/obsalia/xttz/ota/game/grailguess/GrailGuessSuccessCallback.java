/*
 * After a bet succeeds, asks OTAGrailGuess to request its detail data again so the detail is
 * reloaded.
 */
package com.obsalia.xttz.ota.game.grailguess;

class GrailGuessSuccessCallback implements BetSuccessListener {

	final OTAGrailGuess guess;

	GrailGuessSuccessCallback(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void onSuccess() {
		guess.requestDetail();
	}

}
