/*
 * Save button listener that passes the tap to OTAComSetting.savePermission.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

    final OTAComSetting owner;

    SaveClickListener(OTAComSetting owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.savePermission();
    }
}
