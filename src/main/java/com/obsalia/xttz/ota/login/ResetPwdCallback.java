/*
 * Handles the result of the password-reset request. Both outcomes first hide the shared progress
 * dialog. A failure shows the server message in a single-button dialog; a success shows a long
 * toast and forwards to the login screen.
 */
package com.obsalia.xttz.ota.login;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class ResetPwdCallback implements RequestListener {
    final OTAForgetPwd forgetPwdActivity;

    ResetPwdCallback(OTAForgetPwd activity) {
        this.forgetPwdActivity = activity;
    }

    @Override
    public void requestFaield(long identify, int statusCode, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        // A null or empty msg falls back to the fixed failure text.
        DialogHelper.getDialogForSingleButton(forgetPwdActivity, null,
                msg == null || "".equals(msg) ? "修改失败" : msg,
                null, null).show();
    }

    @Override
    public void requestSuccess(long identify) {
        DialogHelper.Instance().hideProgressDialog();
        Toast.makeText(forgetPwdActivity, "修改成功", Toast.LENGTH_LONG).show();
        forgetPwdActivity.app.getActManager().forwardActivity(forgetPwdActivity, OTALogin.class);
    }
}
