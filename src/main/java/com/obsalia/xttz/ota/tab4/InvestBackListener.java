/*
 * Back-button listener for OTAInvestmentType that pops the current activity through the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class InvestBackListener implements View.OnClickListener {

    final OTAInvestmentType owner;

    InvestBackListener(OTAInvestmentType owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
