/*
 * Receives the outcome of a PK-list request and ignores failures. A success matching the latest
 * request optionally clears the items and notifies the adapter, then calls appendFriendRankData.
 */
package com.obsalia.xttz.view.kline;

import com.obsalia.xttz.api.RequestListener;

class RatePkListRequestCallback implements RequestListener {
	final CVKlineRatePkList list;
	final boolean clearOnSuccess;

	RatePkListRequestCallback(CVKlineRatePkList list, boolean clearOnSuccess) {
		this.list = list;
		this.clearOnSuccess = clearOnSuccess;
	}

	@Override
	public void requestFaield(long requestId, int errCode, String errMsg) {

	}

	@Override
	public void requestSuccess(long requestId) {
		// Replies whose id is not lastRequestTime are dropped, so an older request finishing late
		// cannot change the list.
		if (requestId != this.list.lastRequestTime) {
			return;
		}
		if(this.clearOnSuccess){
			this.list.items.clear();
			this.list.adapter.notifyDataSetInvalidated();
		}
		this.list.appendFriendRankData();
	}
}
