/*
 * Request listener for the create-match screen. Both outcomes first hide the shared progress
 * dialog. On failure, the server's message is shown in a one-button dialog on whichever activity
 * the activity manager reports as current.
 */
package com.obsalia.xttz.ota.game.match;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class CreateMatchCallback implements RequestListener {
	final OTACreateMatch createMatch;

	CreateMatchCallback(OTACreateMatch createMatch) {
		this.createMatch = createMatch;
	}
	@Override    public void requestFaield(long l, int i, String message) {
		DialogHelper.Instance().hideProgressDialog();
		DialogHelper.getDialogForSingleButton(this.createMatch.app.getActManager().currentActivity(), null, message, null, null).show();
	}

	/**
	 * On success, only hide the spinner and call showEndTime.
	 */
	@Override    public void requestSuccess(long l) {
		DialogHelper.Instance().hideProgressDialog();
		this.createMatch.showEndTime();
	}
}
