/*
 * Back button handler for the trader record screen: calls popActivity on the activity manager
 * reached through the screen's app field.
 */
package com.obsalia.xttz.ota.product.record;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OTATraderRecord activity;

    BackClickListener(OTATraderRecord activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.app.getActManager().popActivity();
    }
}
