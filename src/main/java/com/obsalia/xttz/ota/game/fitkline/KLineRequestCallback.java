/*
 * Request callback that hides the loading indicator whatever the outcome. Only a success also
 * calls restartGame, so a failure does nothing beyond hiding the indicator.
 */
package com.obsalia.xttz.ota.game.fitkline;

import com.obsalia.xttz.api.RequestListener;

class KLineRequestCallback implements RequestListener {
	final OTAKLineGuessIndex guessIndex;

	KLineRequestCallback(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void requestFaield(long request, int errCode, String msg) {
		guessIndex.hideLoading();
	}

	@Override
	public void requestSuccess(long request) {
		guessIndex.hideLoading();
		guessIndex.restartGame();
	}
}
