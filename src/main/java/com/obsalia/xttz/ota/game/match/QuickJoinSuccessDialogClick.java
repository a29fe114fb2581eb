/*
 * Button listener for the join-success dialog; through its callback it reaches the quick-join
 * screen's app and pops the current activity.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

class QuickJoinSuccessDialogClick implements DialogInterface.OnClickListener {
	final QuickJoinSuccessCallback callback;

	QuickJoinSuccessDialogClick(QuickJoinSuccessCallback callback) {
		this.callback = callback;
	}

	@Override    public void onClick(DialogInterface dialogInterface, int i) {
		this.callback.quickJoin.app.getActManager().popActivity();
	}
}
