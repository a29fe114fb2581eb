/*
 * Back-button listener for OTAPayResult that calls closePayFlow instead of popping a single
 * activity.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class PayResultBackListener implements View.OnClickListener {

    final OTAPayResult owner;

    PayResultBackListener(OTAPayResult owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.closePayFlow();
    }
}
