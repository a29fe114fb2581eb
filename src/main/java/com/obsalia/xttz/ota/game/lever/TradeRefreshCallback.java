/*
 * Hides the progress dialog whether the trade request fails or succeeds; only on success does it
 * ask the trade screen to refresh, so after a failure the current list stays as it was.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class TradeRefreshCallback implements RequestListener {
	final OTALeverMyTrade oTALeverMyTrade;

	TradeRefreshCallback(OTALeverMyTrade mOTALeverMyTrade) {
		oTALeverMyTrade=mOTALeverMyTrade;
	}

	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
        DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long requestTime) {
        DialogHelper.Instance().hideProgressDialog();
        oTALeverMyTrade.refreshTrades();
	}

}
