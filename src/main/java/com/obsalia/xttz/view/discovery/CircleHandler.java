/*
 * Runs on the looper it is given, which CVHeartCircleList sets to the main looper. For message 1
 * it tells the circle list's adapter that the data changed, and it ignores other message codes.
 */
package com.obsalia.xttz.view.discovery;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class CircleHandler extends Handler {
    final CVHeartCircleList circleList;

    CircleHandler(CVHeartCircleList circleList, Looper mainLooper) {
        super(mainLooper);
        this.circleList = circleList;
    }

    /**
     * 更新 UI
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            circleList.adapter.notifyDataSetChanged();
        }
    }
}
