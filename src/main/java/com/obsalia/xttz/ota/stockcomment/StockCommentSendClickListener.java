/*
 * Title-bar button handler that opens the new-post screen for this stock, passing its id and name,
 * and waits for a result under request code 300001.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.circle.OTAHeartBeatMsgSend;

class StockCommentSendClickListener implements View.OnClickListener {
	final OTAStockCommentHome activity;
	StockCommentSendClickListener(OTAStockCommentHome home) {
		this.activity = home;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, OTAHeartBeatMsgSend.class);
		intent.putExtra("stockId", activity.stockId);
		intent.putExtra("stockName", activity.stockName);
		activity.startActivityForResult(intent, 300001);
	}
}
