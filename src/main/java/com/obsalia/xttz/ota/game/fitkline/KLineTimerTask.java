/*
 * On each run it posts a what=1 message to the guess screen's handler and counts tickCountdown
 * down. Once the count is already 0, it resets the count to 5 and marks that message with
 * autoguess=true.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

class KLineTimerTask implements Runnable {
	final OTAKLineGuessIndex guessIndex;

	KLineTimerTask(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		final Bundle bundle = new Bundle();
		if (guessIndex.tickCountdown > 0) {// countdown
			guessIndex.tickCountdown--;
		} else {
			// Example: from 2, two runs post plain ticks at 1 and 0, then the third run resets to
			// 5 and sets autoguess, after which one auto guess comes every 6 runs.
			guessIndex.tickCountdown = 5;
			Log.d("KLINE", "Guess: null, GuessResult: null");
			bundle.putBoolean("autoguess", true);
			msg.setData(bundle);
		}
		guessIndex.handler.sendMessage(msg);
	}
}
