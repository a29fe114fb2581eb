package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class KLineDialogRefreshListener implements View.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineDialogRefreshListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(View v) {
		// Uses the same exitDialog as the exit button, but reloads the guess instead of leaving.
		guessIndex.exitDialog.dismiss();
		guessIndex.reloadGuess();
	}
}
