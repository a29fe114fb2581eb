/*
 * Alert button handler that ignores the button index. It closes the clicked dialog and hands
 * control back to the guess screen's token schedule, so the work that schedule drives can run
 * again.
 */
package com.obsalia.xttz.ota.game.fitkline;

import android.content.DialogInterface;

class KLineRetryDialogListener implements DialogInterface.OnClickListener {
	final OTAKLineGuessIndex guessIndex;

	KLineRetryDialogListener(OTAKLineGuessIndex guessIndex) {
		this.guessIndex = guessIndex;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Retry clears exiting first, then restarts the token schedule.
		guessIndex.exiting = false;
		guessIndex.startTokenSchedule();
	}
}
