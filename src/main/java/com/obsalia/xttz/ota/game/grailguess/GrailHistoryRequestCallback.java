/*
 * Listener for the history request that closes the progress dialog whichever way the request ends.
 * The error code and message are dropped, so a failure shows nothing to the user.
 */
package com.obsalia.xttz.ota.game.grailguess;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class GrailHistoryRequestCallback implements RequestListener {

	final OTAGrailHistory history;

	GrailHistoryRequestCallback(OTAGrailHistory history) {
		this.history = history;
	}

	@Override
	public void requestFaield(long requestTag, int errorCode, String errorMessage) {
		// A failure only hides the progress dialog; success also calls updateHistory.
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestTag) {
		DialogHelper.Instance().hideProgressDialog();
		history.updateHistory();
	}

}
