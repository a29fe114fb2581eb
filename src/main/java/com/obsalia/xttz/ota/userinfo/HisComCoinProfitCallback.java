/*
 * Reports a coin-profit request. A failure shows a long toast, and a success refreshes the coin
 * profit in the stats header.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class HisComCoinProfitCallback implements RequestListener {

    final OTAHisCom activity;

	HisComCoinProfitCallback(OTAHisCom activity) {
		this.activity = activity;
	}

	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		// Both a null and an empty message fall back to the default retry text.
		if (message == null || "".equals(message))
			message = "操作失败，请重试...";
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long transactionId) {
		activity.statsHeader.updateCoinProfit();
	}
}
