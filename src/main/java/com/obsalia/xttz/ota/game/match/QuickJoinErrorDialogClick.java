/*
 * Button listener for the quick-join error dialog; it reaches the screen through its callback and
 * pops the current activity.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

class QuickJoinErrorDialogClick implements DialogInterface.OnClickListener {
	final QuickJoinCallback callback;

	QuickJoinErrorDialogClick(QuickJoinCallback callback) {
		this.callback = callback;
	}

	@Override    public void onClick(DialogInterface dialogInterface, int i) {
		this.callback.quickJoin.app.getActManager().popActivity();
	}
}
