package com.obsalia.xttz.ota.game.grailguess;

import com.obsalia.xttz.api.RequestListener;

class GrailGuessRequestCallback implements RequestListener {

	final OTAGrailGuess guess;

	GrailGuessRequestCallback(OTAGrailGuess guess) {
		this.guess = guess;
	}

	/**
	 * A failure only shows the server message; success calls updateDetail instead.
	 */
	@Override
	public void requestFaield(long requestTag, int errorCode, String errorMessage) {
		guess.showError(errorMessage);
	}

	@Override
	public void requestSuccess(long requestTag) {
		guess.updateDetail();
	}

}
