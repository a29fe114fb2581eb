/*
 * Request listener that hides the progress dialog whether the request fails or succeeds, and only
 * on success calls appendHotStocks on the lever screen.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class DismissProgressThenReloadCallback implements RequestListener {

	final OTALever lever;
	
	DismissProgressThenReloadCallback (OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void requestFaield(long requestId, int errCode, String errInfo) {
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		lever.appendHotStocks();
	}

}
