/*
 * Asks the screen to request stock trades on both outcomes. Only success first updates the net
 * value in the stats header.
 */
package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;

class HisComRefreshCallback implements RequestListener {

    final OTAHisCom activity;

	HisComRefreshCallback(OTAHisCom activity) {
		this.activity = activity;
	}

	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		activity.requestStockTrades();
	}

	@Override
	public void requestSuccess(long transactionId) {
		activity.statsHeader.setNetValue();
		activity.requestStockTrades();
	}
}
