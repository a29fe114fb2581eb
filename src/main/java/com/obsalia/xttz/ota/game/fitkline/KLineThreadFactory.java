/*
 * Thread factory that gives every thread the same fixed name and otherwise the defaults of new
 * Thread; the stored guessIndex is never read.
 */
package com.obsalia.xttz.ota.game.fitkline;

import java.util.concurrent.ThreadFactory;

class KLineThreadFactory implements ThreadFactory {
	final OTAKLineGuessIndex guessIndex;

	KLineThreadFactory(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r, "update time every 1 second");
	}
}
