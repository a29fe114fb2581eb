/*
 * Request listener for the create request. Failure hides the progress dialog and shows the
 * message. Success hides it and shows a one-button confirmation dialog.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class CreateMatchSuccessCallback implements RequestListener {
	final OTACreateMatch createMatch;

	CreateMatchSuccessCallback(OTACreateMatch createMatch) {
		this.createMatch = createMatch;
	}
	@Override    public void requestFaield(long l, int i, String message) {
		DialogHelper.Instance().hideProgressDialog();
		DialogHelper.getDialogForSingleButton(this.createMatch.app.getActManager().currentActivity(), null, message, null, null).show();
	}

	@Override    public void requestSuccess(long l) {
		DialogHelper.Instance().hideProgressDialog();
		// The dialog's button pops the current activity, so the screen closes only after the user
		// acknowledges success.
		DialogHelper.getDialogForSingleButton(this.createMatch.app.getActManager().currentActivity(), null, "创建房间成功!", null, new CreateMatchSuccessDialogClick(this)).show();
	}
}
