/*
 * Handler bound to the given Looper: message code 1 tells the record adapter its data changed, so
 * the list redraws on that looper's thread, and all other codes are ignored.
 */
package com.obsalia.xttz.ota.game.lever;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class RecordHandler extends Handler {
	final OTALeverTradeRecord mOTALeverTradeRecord;

	RecordHandler(OTALeverTradeRecord mTradeRecord,Looper looper) {
		super(looper);
		mOTALeverTradeRecord=mTradeRecord;
	}

	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 1){
			Log.d("etst", "history");
			mOTALeverTradeRecord.adapter.notifyDataSetChanged();
		}
	}
}
