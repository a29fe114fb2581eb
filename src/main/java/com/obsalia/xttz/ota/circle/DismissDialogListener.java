/*
 * Dialog button handler that only dismisses the send screen's progressDialog, without starting an
 * upload as ConfirmDialogListener does.
 */
package com.obsalia.xttz.ota.circle;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final OTAHeartBeatMsgSend sendActivity;
    DismissDialogListener(OTAHeartBeatMsgSend sendActivity) {
        this.sendActivity = sendActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        sendActivity.progressDialog.dismiss();
    }
}
