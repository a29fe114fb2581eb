/*
 * Callback for a chart request that hides the progress dialog whichever way the request ends, then
 * either passes the server's error message to showError or asks the time line view to draw its
 * K-line.
 */
package com.obsalia.xttz.ota.game.grailguess;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class GrailGuessChartRequestCallback implements RequestListener {

	final OTAGrailGuess guess;

	GrailGuessChartRequestCallback(OTAGrailGuess guess) {
		this.guess = guess;
	}

	@Override
	public void requestFaield(long requestTag, int errorCode, String errorMessage) {
		DialogHelper.Instance().hideProgressDialog();
		guess.showError(errorMessage);
	}

	@Override
	public void requestSuccess(long requestTag) {
		DialogHelper.Instance().hideProgressDialog();
		guess.timeLine.showTimeKLine(true);
	}

}
