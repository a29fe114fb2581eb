/*
 * Back-button listener for OTAMoneyRecord that pops the current activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class MoneyBackListener implements View.OnClickListener {

    final OTAMoneyRecord owner;

    MoneyBackListener(OTAMoneyRecord owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
