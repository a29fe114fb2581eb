/*
 * Closes the login screen on back by popping the current activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

class LoginBackListener implements View.OnClickListener {
    final OTALogin loginActivity;

    LoginBackListener(OTALogin activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.app.getActManager().popActivity();
    }
}
