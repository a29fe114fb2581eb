package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;

class HisComLoadCallback implements RequestListener {

    final OTAHisCom activity;

	HisComLoadCallback(OTAHisCom activity) {
		this.activity = activity;
	}

	/**
	 * getRightButton runs on both outcomes; only success applies the loaded trades.
	 */
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		activity.getRightButton();
	}

	@Override
	public void requestSuccess(long transactionId) {
		activity.getRightButton();
		activity.onStockTradesLoaded();
	}
}
