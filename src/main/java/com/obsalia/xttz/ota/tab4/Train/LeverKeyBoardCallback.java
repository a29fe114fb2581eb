/*
 * Receives the result of the stock trade query sent when the lever search screen opens, and
 * ignores both outcomes.
 */
package com.obsalia.xttz.ota.tab4.Train;

import com.obsalia.xttz.api.RequestListener;

class LeverKeyBoardCallback implements RequestListener {

	final OTALeverKeyBoard board;

	LeverKeyBoardCallback(final OTALeverKeyBoard kb) {
		super();
		board = kb;
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMsg) {
	}

	@Override
	public void requestSuccess(long reqId) {
	}
}
