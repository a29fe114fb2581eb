/*
 * Closes the OTARanks screen when its back control is clicked by calling popActivity on the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.ranks;

import android.view.View;

class RanksBackListener implements View.OnClickListener {
    final OTARanks activity;

    RanksBackListener(OTARanks otaranks) {
        this.activity = otaranks;
    }

    @Override
    public void onClick(View view) {
        activity.app.getActManager().popActivity();
    }
}
