/*
 * Pull-to-refresh on the record list: when no load is running, it resets to page 0, clears and
 * redraws the list, and requests fresh data. The spinner is stopped in every case.
 */
package com.obsalia.xttz.ota.tab4;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class TransactionRecordRefreshListener implements OnRefreshListener {
	final OTATransactionRecord record;

	TransactionRecordRefreshListener(OTATransactionRecord record) {
		this.record = record;
	}

	@Override
	public void onRefresh() {
		if (!record.loading) {
			record.pageIndex = 0;
			record.records.clear();
			record.recordAdapter.notifyDataSetChanged();
			record.loading = true;
			record.requestData(true);
		}
		record.stopRefreshing();
	}
}
