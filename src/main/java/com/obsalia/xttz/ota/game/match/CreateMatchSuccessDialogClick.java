/*
 * Button listener for the create-success dialog; it reaches the create-match screen through its
 * callback and pops the current activity.
 */
package com.obsalia.xttz.ota.game.match;

import android.content.DialogInterface;

class CreateMatchSuccessDialogClick implements DialogInterface.OnClickListener {
	final CreateMatchSuccessCallback callback;

	CreateMatchSuccessDialogClick(CreateMatchSuccessCallback callback) {
		this.callback = callback;
	}

	@Override    public void onClick(DialogInterface dialogInterface, int i) {
		this.callback.createMatch.app.getActManager().popActivity();
	}
}
