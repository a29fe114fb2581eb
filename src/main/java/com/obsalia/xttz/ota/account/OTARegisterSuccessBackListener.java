/*
 * Handles the title-bar back button on the registration-success screen by calling popActivity on
 * the activity manager reached through the owner's app field.
 */
package com.obsalia.xttz.ota.account;

import android.view.View;

class OTARegisterSuccessBackListener implements View.OnClickListener {

    private final OTARegisterSuccess owner;

    OTARegisterSuccessBackListener(OTARegisterSuccess otaRegisterSuccess) {
        owner = otaRegisterSuccess;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }

}
