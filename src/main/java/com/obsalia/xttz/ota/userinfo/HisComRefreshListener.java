/*
 * Starts a stock-trade request on swipe refresh, but only while the screen's loading flag is
 * false, so requests don't overlap.
 */
package com.obsalia.xttz.ota.userinfo;

import android.support.v4.widget.SwipeRefreshLayout;

class HisComRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OTAHisCom activity;

	HisComRefreshListener(OTAHisCom activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		if (!activity.loading) {
			activity.requestStockTrades();
		}
	}
}
