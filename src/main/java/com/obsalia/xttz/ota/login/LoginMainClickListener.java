/*
 * Dispatches clicks on the login entry screen by view id. The phone-login and register buttons
 * open OTALogin and OTARegister through the activity manager. The Sina, QQ and WeChat buttons each
 * call the matching login method on the activity.
 */
package com.obsalia.xttz.ota.login;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.ota.account.OTARegister;

class LoginMainClickListener implements View.OnClickListener {
    final OTALoginMain mainActivity;

    LoginMainClickListener(OTALoginMain activity){
        this.mainActivity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored. Both screen changes navigate from mainActivity.context. Sina
        // login and the QQ/WeChat buttons are left to the activity.
        switch (v.getId()) {
            case R.id.button_phoneLogin:
                mainActivity.app.getActManager().forwardActivity(mainActivity.context, OTALogin.class);
                break;
            case R.id.button_loginBySina:
                mainActivity.loginWithSina();
                break;
            case R.id.button_register:
                mainActivity.app.getActManager().forwardActivity(mainActivity.context, OTARegister.class);
                break;
            case R.id.button_loginByQQ:
                mainActivity.loginWithQQ();
                break;
            case R.id.button_loginByWeChat:
                mainActivity.loginWithWeChat();
                break;
        }
    }
}
