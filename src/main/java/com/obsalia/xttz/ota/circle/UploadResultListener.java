/*
 * Receives the result of one file upload for the send screen and records it on the UploadItem the
 * listener was built with.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Message;

import com.obsalia.xttz.oss.OssResultListener;
import com.obsalia.xttz.view.DialogHelper;

class UploadResultListener implements OssResultListener {

    final OTAHeartBeatMsgSend sendActivity;
    final UploadItem uploadItem;
    UploadResultListener(OTAHeartBeatMsgSend sendActivity, UploadItem uploadItem) {
        this.sendActivity = sendActivity;
        this.uploadItem = uploadItem;
    }

    @Override
    public void onResult(int status, String objectKey) {

        // Status 0 is success: the item is marked finished, stores its key, and the screen's
        // submitIfUploadsDone is called. Any other status hides the progress dialog, marks the
        // item failed and posts it to the screen's handler as message what 1.
        if (status == 0) {

            uploadItem.setUploadStatus(UploadStatus.Upload_Finish);
            uploadItem.setObjectKey(objectKey);
            sendActivity.submitIfUploadsDone();
        } else {
            DialogHelper.Instance().hideProgressDialog();
            uploadItem.setUploadStatus(UploadStatus.Upload_Error);
            Message message = new Message();
            message.what = 1;
            message.obj = uploadItem;
            sendActivity.handler.sendMessage(message);
        }
    }

    @Override
    public void onDownloadResult(int status, String objectKey, String localPath) {

    }
}
