/*
 * Submits the login form by reading the account and password fields at click time and passing both
 * strings to the activity's doLogin.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

class LoginSubmitListener implements View.OnClickListener {
    final OTALogin loginActivity;

    LoginSubmitListener(OTALogin activity) {
        this.loginActivity = activity;
    }

    @Override
    public void onClick(View v) {
        loginActivity.doLogin(
                loginActivity.accountEdit.getText().toString(),
                loginActivity.passwordEdit.getText().toString());
    }
}
