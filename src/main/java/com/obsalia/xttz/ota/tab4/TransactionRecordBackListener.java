/*
 * Back-click handler for the transaction-record screen; each click pops the current activity from
 * the app's activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class TransactionRecordBackListener implements View.OnClickListener {
	final OTATransactionRecord record;

	TransactionRecordBackListener(OTATransactionRecord record) {
		this.record = record;
	}

	@Override
	public void onClick(View v) {
		record.app.getActManager().popActivity();
	}
}
