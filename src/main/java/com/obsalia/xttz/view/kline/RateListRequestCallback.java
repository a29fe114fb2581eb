/*
 * Receives the outcome of a rate-list request and ignores failures. A success whose id matches the
 * latest request optionally clears the items and notifies the adapter, then calls
 * appendGameRankData.
 */
package com.obsalia.xttz.view.kline;

import com.obsalia.xttz.api.RequestListener;

class RateListRequestCallback implements RequestListener {
	final CVKlineRateList list;
	final boolean clearOnSuccess;

	RateListRequestCallback(CVKlineRateList list, boolean clearOnSuccess) {
		this.list = list;
		this.clearOnSuccess = clearOnSuccess;
	}

	@Override
	public void requestFaield(long requestId, int errCode, String errMsg) {
	}

	@Override
	public void requestSuccess(long requestId) {
		// Replies whose id differs from lastRequestTime are dropped, so only the most recent
		// request updates the list.
		if (requestId != this.list.lastRequestTime) {
			return;
		}
		if (this.clearOnSuccess) {
			this.list.items.clear();
			this.list.adapter.notifyDataSetInvalidated();
		}
		this.list.appendGameRankData();
	}
}
