/*
 * Completes a request started from the send screen. Both outcomes hide the progress dialog.
 * Success finishes the screen through finishWithCircleInfo, and failure shows an error in a long
 * toast.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class HeartBeatRequestCallback implements RequestListener {

    final OTAHeartBeatMsgSend sendActivity;
    HeartBeatRequestCallback(OTAHeartBeatMsgSend sendActivity) {
        this.sendActivity = sendActivity;
    }

    @Override
    public void requestFaield(long requestId, int status, String msgDesc) {

        DialogHelper.Instance().hideProgressDialog();
        String msg = msgDesc;
        // A null or empty description is replaced by a fixed network-error text so the toast is
        // never blank.
        if (msg == null || "".equals(msg)) {
            msg = "网络连接异常，请稍后重试...";
        }
        Toast.makeText(sendActivity, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();
        sendActivity.finishWithCircleInfo();
    }
}
