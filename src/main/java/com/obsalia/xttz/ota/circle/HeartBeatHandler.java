/*
 * Runs on the looper passed to its constructor, so other threads can post upload failures to it.
 * Message 1 carries the failed UploadItem in obj and shows a two-button retry dialog; other codes
 * are ignored.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HeartBeatHandler extends Handler {

    final OTAHeartBeatMsgSend sender;

    HeartBeatHandler(OTAHeartBeatMsgSend msgSend, Looper looper) {
        super(looper);
        sender = msgSend;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                OTAHeartBeatMsgSend.showTwoButtonDialog(sender, (UploadItem) msg.obj, "图片上传失败,是否重新上传？");
                break;
        }
    }
}
