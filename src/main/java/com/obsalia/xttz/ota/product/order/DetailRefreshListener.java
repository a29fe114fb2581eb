/*
 * Swipe-to-refresh handler that reloads the order detail and skips a new request while one is
 * still pending.
 */
package com.obsalia.xttz.ota.product.order;

import android.support.v4.widget.SwipeRefreshLayout;

class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	final OTAProductOrderDetail detail;
	
	DetailRefreshListener(OTAProductOrderDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onRefresh() {
		if (!detail.refreshing) {
			detail.refreshing = true;
			detail.requestDetail();
		}
		// The spinner is stopped at once, not when the reply arrives.
		detail.stopRefresh();
	}

}
