/*
 * Handles back on the forgot-password screen by popping the current activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

class ForgetPwdBackListener implements View.OnClickListener {
    final OTAForgetPwd forgetPwdActivity;

    ForgetPwdBackListener(OTAForgetPwd activity){
        forgetPwdActivity = activity;
    }

    @Override
    public void onClick(View v) {
        forgetPwdActivity.app.getActManager().popActivity();
    }
}
