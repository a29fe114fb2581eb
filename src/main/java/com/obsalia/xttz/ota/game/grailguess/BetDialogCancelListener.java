/*
 * Cancel button handler that only closes the bet dialog; no request is sent.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

class BetDialogCancelListener implements View.OnClickListener {
	final BetDialog dialog;

	BetDialogCancelListener(BetDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismissBetDialog();
	}
}
