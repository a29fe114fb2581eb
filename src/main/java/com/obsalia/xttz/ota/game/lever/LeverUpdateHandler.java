package com.obsalia.xttz.ota.game.lever;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * 收到消息 1 时刷新杠杆列表
 */
class LeverUpdateHandler extends Handler {

	final OTALever lever;
	
	LeverUpdateHandler (OTALever lever, Looper looper) {
		super(looper);
		this.lever = lever;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Only what == 1 is handled, and it redraws the list from the lever's current stock list
		// on this handler's looper; other codes are dropped.
		if (msg.what == 1) {
			Log.d("etst", "get com");
			lever.adapter.notifyDataSetChanged();
		}
	}

}
