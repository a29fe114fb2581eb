package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Hides the progress dialog whatever the outcome; only success goes on to call applyStockTrades.
 */
class DismissProgressThenRefreshCallback implements RequestListener {

	final OTALever lever;
	
	DismissProgressThenRefreshCallback(OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void requestFaield(long requestId, int errCode, String errInfo) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		lever.applyStockTrades();
	}

}
