package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Hides the progress dialog on either outcome, with no time check. Success also calls the owner's
 * showDetail.
 */
class MsgDetailCallback implements RequestListener {
    final OTAMyMsgDetail owner;

    MsgDetailCallback(OTAMyMsgDetail msgDetail) {
        owner = msgDetail;
    }

    @Override
    public void requestFaield(long time, int errorCode, String msg) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long time) {
        DialogHelper.Instance().hideProgressDialog();
        owner.showDetail();
    }
}
