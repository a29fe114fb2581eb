package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;

class HisComLoadCallback implements RequestListener {

    final OTAHisCom activity;

	HisComLoadCallback(OTAHisCom activity) {
		this.activity = activity;
	}

	/**
	 * hideRefreshing runs on both outcomes; only success applies the loaded trades.
	 */
	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		activity.hideRefreshing();
	}

	@Override
	public void requestSuccess(long transactionId) {
		activity.hideRefreshing();
		activity.onStockTradesLoaded();
	}
}
