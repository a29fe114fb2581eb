/*
 * Handles the title-bar back button on the registration screen by calling popActivity on the
 * activity manager reached through the owner's app field.
 */
package com.obsalia.xttz.ota.account;

import android.view.View;

class OTARegisterBackListener implements View.OnClickListener {

    private final OTARegister owner;

    OTARegisterBackListener(OTARegister otaRegister) {
        owner = otaRegister;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }

}
