/*
 * Pull-to-refresh handler that reloads the in-progress list from page zero.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class IngRecordRefreshListener implements OnRefreshListener {
	final CVRandomFinancingIngRecord record;
	
	IngRecordRefreshListener(CVRandomFinancingIngRecord record) {
		this.record = record;
	}

	@Override
	public void onRefresh() {
		if (!record.loading) {
			record.pageIndex = 0;
			// Set before sending, so pulls while a request is pending send nothing.
			record.loading = true;
			record.requestData(true);
		}
		// Runs on both branches, so the spinner always hides.
		record.stopRefresh();
	}

}
