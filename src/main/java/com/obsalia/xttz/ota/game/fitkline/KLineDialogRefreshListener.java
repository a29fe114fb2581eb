package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class KLineDialogRefreshListener implements View.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineDialogRefreshListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(View v) {
		// Uses the same errorDialog as the exit button, but submits the result again instead of leaving.
		guessIndex.errorDialog.dismiss();
		guessIndex.submitResult();
	}
}
