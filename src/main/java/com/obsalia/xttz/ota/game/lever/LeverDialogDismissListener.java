/*
 * Click handler that dismisses the dialog it was built with; OTALeverMyTrade attaches it to the
 * cancel button of its trade dialog.
 */
package com.obsalia.xttz.ota.game.lever;

import android.app.AlertDialog;
import android.view.View;

class LeverDialogDismissListener implements View.OnClickListener {

	final AlertDialog dialog;
	final OTALeverMyTrade trade;

	LeverDialogDismissListener(OTALeverMyTrade trade, AlertDialog dialog) {
		this.trade = trade;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
