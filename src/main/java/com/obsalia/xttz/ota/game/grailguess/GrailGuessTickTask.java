/*
 * Runnable that sends message 1 to the guess handler, moving each tick onto the handler's thread.
 */
package com.obsalia.xttz.ota.game.grailguess;

class GrailGuessTickTask implements Runnable {

	final OTAGrailGuess guess;

	GrailGuessTickTask(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void run() {
		guess.handler.sendEmptyMessage(1);
	}


}
