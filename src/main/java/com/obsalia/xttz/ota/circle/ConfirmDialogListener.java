/*
 * Dialog button handler on the send screen that dismisses the screen's progressDialog and then
 * starts uploading the one UploadItem it was built with.
 */
package com.obsalia.xttz.ota.circle;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final OTAHeartBeatMsgSend sendActivity;
    final UploadItem uploadItem;
    ConfirmDialogListener(OTAHeartBeatMsgSend sendActivity, UploadItem uploadItem) {

        this.sendActivity = sendActivity;
        this.uploadItem = uploadItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        sendActivity.progressDialog.dismiss();
        OTAHeartBeatMsgSend.startUpload(sendActivity, uploadItem);
    }
}
