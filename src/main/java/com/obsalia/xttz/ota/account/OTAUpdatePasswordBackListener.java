/*
 * Handles the title-bar back button on the password-update screen by calling popActivity on the
 * activity manager reached through the owner's app field.
 */
package com.obsalia.xttz.ota.account;

import android.view.View;

class OTAUpdatePasswordBackListener implements View.OnClickListener {

    private final OTAUpdatePassword owner;

    OTAUpdatePasswordBackListener(OTAUpdatePassword otaUpdatePassword) {
        owner = otaUpdatePassword;
    }

    @Override
    public void onClick(View arg0) {
        owner.app.getActManager().popActivity();
    }

}
