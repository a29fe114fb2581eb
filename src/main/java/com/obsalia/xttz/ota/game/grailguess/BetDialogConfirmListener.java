/*
 * Confirm button handler that reads the seek bar's amount at click time and passes it to
 * BetDialog.requestBet.
 */
package com.obsalia.xttz.ota.game.grailguess;

import android.view.View;

import com.obsalia.xttz.view.CVSeekBar;

class BetDialogConfirmListener implements View.OnClickListener {
	final BetDialog dialog;
	final CVSeekBar seekBar;

	BetDialogConfirmListener(BetDialog dialog, CVSeekBar seekBar) {
		this.dialog = dialog;
		this.seekBar = seekBar;
	}

	@Override
	public void onClick(View v) {
		dialog.requestBet(seekBar.getCurrentNum());
	}
}
