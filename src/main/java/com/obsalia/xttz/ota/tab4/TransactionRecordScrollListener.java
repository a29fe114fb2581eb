/*
 * Loads the next page when a downward scroll brings the last visible item within four of the end
 * of the list.
 */
package com.obsalia.xttz.ota.tab4;

import android.support.v7.widget.RecyclerView;

class TransactionRecordScrollListener extends RecyclerView.OnScrollListener {
	final OTATransactionRecord record;

	TransactionRecordScrollListener(OTATransactionRecord record) {
		this.record = record;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// For example, with 20 items loading starts once position 16 is visible. Setting noMore
		// first stops further scroll events from requesting again until the callback clears it.
		if (record.layoutManager.findLastVisibleItemPosition() >= (record.layoutManager
				.getItemCount() - 4) && dy > 0 && !record.noMore) {
			record.noMore = true;
			record.requestData(false);
		}
	}
}
