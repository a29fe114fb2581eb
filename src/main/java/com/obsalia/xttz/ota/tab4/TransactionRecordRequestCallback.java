/*
 * Handles the reply for a page of transaction records. Both outcomes clear loading and noMore, so
 * later refreshes and scrolls can request again. A success passes the constructor's append flag to
 * showRecords.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class TransactionRecordRequestCallback implements RequestListener {
	final OTATransactionRecord record;
	final boolean append;

	TransactionRecordRequestCallback(OTATransactionRecord record, boolean append) {
		this.record = record;
		this.append = append;
	}

	@Override
	public void requestFaield(long requestId, int responseCode, String errorMsg) {
		// A null or empty message falls back to a fixed network-error text.
		Toast.makeText(record, errorMsg == null || "".equals(errorMsg) ? "网络异常，请稍后重试..." : errorMsg,
				Toast.LENGTH_LONG).show();
		record.loading = false;
		record.noMore = false;
	}

	@Override
	public void requestSuccess(long requestId) {
		record.loading = false;
		record.noMore = false;
		record.showRecords(append);
	}
}
