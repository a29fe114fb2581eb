/*
 * Runs on the looper it is given. A message with what equal to 1 logs and tells the activity's
 * adapter to redraw the list; every other message is ignored.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class HistoryHandler extends Handler {
	final OTAStockCommentHome activity;

	HistoryHandler(final OTAStockCommentHome activity,
			final Looper looper) {
		super(looper);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what==1){
			Log.d("etst", "history");
			activity.adapter.notifyDataSetChanged();
		}
	}
}
