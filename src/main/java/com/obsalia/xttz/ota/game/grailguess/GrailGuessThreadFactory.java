/*
 * Creates plain threads that all carry the same fixed name, which makes the worker easy to pick
 * out in thread dumps.
 */
package com.obsalia.xttz.ota.game.grailguess;

import java.util.concurrent.ThreadFactory;

class GrailGuessThreadFactory implements ThreadFactory {

	final OTAGrailGuess guess;

	GrailGuessThreadFactory(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "update text every 30 milli second");
	}


}
