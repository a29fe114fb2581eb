package com.obsalia.xttz.ota.game.grailguess;

/**
 * Ends the header refresh of refreshView first, then calls loadData.
 */
class GrailGuessRefreshTask implements Runnable {

	final OTAGrailGuess guess;

	GrailGuessRefreshTask(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void run() {
		guess.refreshView.onHeaderRefreshComplete();
		guess.loadData();
	}

}
