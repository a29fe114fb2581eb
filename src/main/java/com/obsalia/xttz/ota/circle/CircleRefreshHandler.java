/*
 * Handler on the given looper that redraws the circle feed. A message whose what is 1 makes the
 * home adapter re-read its current data, and every other message is ignored.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

class CircleRefreshHandler extends Handler {

    final OTACircleHome home;

    CircleRefreshHandler(OTACircleHome home, Looper looper) {
        super(looper);
        this.home = home;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            Log.d("etst", "history");
            home.adapter.notifyDataSetChanged();
        }
    }
}
