/*
 * Callback for claiming a task on the task wall. On success it reloads the task wall and
 * broadcasts Refresh_Money_Count, which AnswerFragment handles by refreshing the money count. On
 * failure it shows the server message or a fixed retry tip.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.notify.MessageNotifier;
import com.obsalia.xttz.notify.TopicEvent;
import com.obsalia.xttz.notify.TopicTrigger;

class ObtainTaskCallback implements RequestListener {

    final OTATaskWall owner;

    ObtainTaskCallback(OTATaskWall owner) {
        this.owner = owner;
    }

    @Override
    public void requestFaield(long transcationId, int stat, String msg) {
        String tip;
        // A null or empty message falls back to a fixed claim-failed tip.
        if (msg == null || "".equals(msg)) {
            tip = "任务领取失败，请重试...";
        } else {
            tip = msg;
        }
        Toast.makeText(owner, tip, Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long transcationId) {
        owner.requestTaskWallInfo();

        // The event is sent through MessageNotifier to its registered topic observers.
        TopicEvent event = new TopicEvent();
        event.setTriggerID(TopicTrigger.Refresh_Money_Count);
        MessageNotifier.Instance().notifyTopicbserver(event);
    }
}
