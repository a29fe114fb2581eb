/*
 * Alert button handler that ignores which button index fired it. It dismisses the clicked dialog
 * and then calls finishGame on the guess screen.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.DialogInterface;

class KLineErrorDialogListener implements DialogInterface.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineErrorDialogListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		guessIndex.finishGame();
	}
}
