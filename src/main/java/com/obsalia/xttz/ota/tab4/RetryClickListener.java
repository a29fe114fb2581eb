/*
 * Retry button on OTAPayResult that pops the current activity from the app's activity manager,
 * unlike PayResultBackListener, which calls closePayFlow.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final OTAPayResult owner;

    RetryClickListener(OTAPayResult owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.app.getActManager().popActivity();
    }
}
