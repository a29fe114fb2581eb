/*
 * Handles the profile update reply, acting only when its time equals owner.requestTime, so replies
 * to older requests are dropped.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class UpdateProfileCallback implements RequestListener {
    final OTAMeEdit owner;

    UpdateProfileCallback(OTAMeEdit meEdit) {
        owner = meEdit;
    }

    @Override
    public void requestFaield(long time, int errorCode, String msg) {
        // Failure hides the progress dialog and offers a retry; success instead toasts and reloads
        // the user info.
        if (owner.requestTime == time) {
            DialogHelper.Instance().hideProgressDialog();
            owner.showRetryDialog();
        }
    }

    @Override
    public void requestSuccess(long time) {
        if (owner.requestTime == time) {
            Toast.makeText(owner, "更新成功", Toast.LENGTH_LONG).show();
            owner.requestUserInfo();
        }
    }
}
