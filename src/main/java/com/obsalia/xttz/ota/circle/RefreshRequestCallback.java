/*
 * isRefresh is fixed when the request is made, so each request passes its own mode to
 * refreshMessages when it completes, even if a request of the other mode is still pending.
 */
package com.obsalia.xttz.ota.circle;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Failure only hides the dialog. Success also calls refreshMessages with isRefresh.
 */
class RefreshRequestCallback implements RequestListener {

    final OTACircleMsgNotify notify;
    final boolean isRefresh;

    RefreshRequestCallback(OTACircleMsgNotify msgNotify, boolean flag) {
        notify = msgNotify;
        isRefresh = flag;
    }

    @Override
    public void requestFaield(long seq, int error_code, String result) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long seq) {
        DialogHelper.Instance().hideProgressDialog();
        notify.refreshMessages(isRefresh);
    }
}
