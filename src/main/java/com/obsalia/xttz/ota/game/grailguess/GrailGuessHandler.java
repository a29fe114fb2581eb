/*
 * Handler that turns message 1 into a call to tick on OTAGrailGuess; other message codes reach
 * only the base handler.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class GrailGuessHandler extends Handler {

	final OTAGrailGuess guess;

	GrailGuessHandler(OTAGrailGuess guess, Looper main) {
		// Binding to the given looper makes tick run on that looper's thread, even when the
		// message is sent from a worker thread.
		super(main);
		this.guess = guess;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			guess.tick();
			break;
		}
		super.handleMessage(msg);
	}

}
