/*
 * Dialog key listener that returns false for every key. Each key event, back included, therefore
 * goes on to the dialog's default handling.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.DialogInterface;
import android.view.KeyEvent;

class KLineDialogKeyListener implements DialogInterface.OnKeyListener {
	final OTAKLineGuessIndex guessIndex;

	KLineDialogKeyListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return false;
	}
}
