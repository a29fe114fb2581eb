/*
 * Runs on the given looper. For message what 1 it logs a debug line and tells the dynamics adapter
 * its data changed. It ignores all other codes.
 */
package com.obsalia.xttz.ota.userinfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class HisOperStockHandler extends Handler {

    final OTAHisOperStockDynamic dynamic;

	HisOperStockHandler(OTAHisOperStockDynamic dynamic, Looper looper) {
		super(looper);
		this.dynamic = dynamic;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
            Log.d("etst","history"
            );
            dynamic.adapter.notifyDataSetChanged();
			break;
		}
	}
}
