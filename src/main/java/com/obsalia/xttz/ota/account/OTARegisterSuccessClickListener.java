/*
 * Routes clicks on the success screen. Only the login button id is handled, and it logs in with
 * the account and password the activity stored from its intent.
 */
package com.obsalia.xttz.ota.account;

import android.view.View;

import com.obsalia.xttz.R;

class OTARegisterSuccessClickListener implements View.OnClickListener {

    private final OTARegisterSuccess owner;

    OTARegisterSuccessClickListener(OTARegisterSuccess otaRegisterSuccess) {
        owner = otaRegisterSuccess;
    }

    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {
            case R.id.otaregistersuccess_login:
                owner.login2(owner.account, owner.password);
                break;
        }
    }

}
