/*
 * Click handler for the error dialog's exit button. It dismisses errorDialog and then pops the
 * current activity through the app's activity manager.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.view.View;

class KLineDialogExitListener implements View.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineDialogExitListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(View v) {
		guessIndex.errorDialog.dismiss();
		guessIndex.appGlobal.getActManager().popActivity();
	}
}
