package com.obsalia.xttz.ota.userinfo;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Replies count only when their time matches the owner's requestTime. Both outcomes hide the
 * progress dialog. Success fills the user info; failure calls showRetryDialog.
 */
class ProfileRequestCallback implements RequestListener {
    final OTAMeEdit owner;

    ProfileRequestCallback(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void requestFaield(long time, int errorCode, String msg) {
        if (owner.requestTime == time) {
            DialogHelper.Instance().hideProgressDialog();
            owner.showRetryDialog();
        }
    }

    @Override
    public void requestSuccess(long time) {
        if (owner.requestTime == time) {
            DialogHelper.Instance().hideProgressDialog();
            owner.fillUserInfo();
        }
    }
}
