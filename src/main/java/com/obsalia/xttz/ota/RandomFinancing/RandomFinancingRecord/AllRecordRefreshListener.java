/*
 * Pull-to-refresh handler that reloads the all-records list from page zero with refresh set.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class AllRecordRefreshListener implements OnRefreshListener {
	final CVRandomFinancingAllRecord record;
	
	AllRecordRefreshListener(CVRandomFinancingAllRecord record) {
		this.record = record;
	}

	@Override
	public void onRefresh() {
		if (!record.loading) {			
			record.pageIndex = 0;
			record.requestRecords(true);
		}
		// Runs on both branches, so the spinner hides even when no new request starts.
		record.stopRefresh();
	}

}
