/*
 * Ties the register button's enabled state to the agreement checkbox, so the user can register
 * only while the box is checked. The box starts checked in onContentReady.
 */
package com.obsalia.xttz.ota.account;

import android.widget.CompoundButton;

class OTARegisterCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final OTARegister owner;

    OTARegisterCheckListener(OTARegister otaRegister) {
        owner = otaRegister;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // The button simply takes the new checked state, so checking enables it and unchecking
        // disables it.
        if (arg1) {
            owner.registerButton.setEnabled(true);
        } else {
            owner.registerButton.setEnabled(false);
        }
    }

}
