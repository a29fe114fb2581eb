package com.obsalia.xttz.ota.login;

import android.view.View;

/**
 * Send-code button on the forget-password screen.
 */
class ForgetPwdSendCodeListener implements View.OnClickListener {
    final OTAForgetPwd forgetPwdActivity;

    ForgetPwdSendCodeListener(OTAForgetPwd act) {
        this.forgetPwdActivity = act;
    }

    @Override
    public void onClick(View v) {
        // The click is handled by the activity's resetPassword, not here.
        forgetPwdActivity.resetPassword();
    }
}
