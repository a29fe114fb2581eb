/*
 * Opens the forgot-password screen by asking the app's activity manager to forward from this login
 * activity to OTAForgetPwd.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

class LoginForgetPwdListener implements View.OnClickListener {
    final OTALogin loginActivity;

    LoginForgetPwdListener(OTALogin activity){
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {

        loginActivity.app.getActManager().forwardActivity(loginActivity, OTAForgetPwd.class);
    }
}
