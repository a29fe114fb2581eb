/*
 * Runs on the given looper. For message what 1 it tells the moments adapter its data changed, and
 * it ignores every other code.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HisCircleHandler extends Handler {

    final OTAHisCircle circle;

	HisCircleHandler(OTAHisCircle circle, Looper looper) {
		super(looper);
		this.circle = circle;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			circle.adapter.notifyDataSetChanged();
			break;
		}
	}
}
