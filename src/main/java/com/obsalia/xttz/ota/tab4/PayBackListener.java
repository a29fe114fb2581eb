/*
 * Back-button listener for OTAPay that pops the current activity through the app's activity
 * manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class PayBackListener implements View.OnClickListener {

    final OTAPay owner;

    PayBackListener(OTAPay owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
