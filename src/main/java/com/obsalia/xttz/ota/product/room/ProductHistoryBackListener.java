/*
 * Back button handler for the history product screen: calls popActivity on the activity manager
 * reached through its app field.
 */
package com.obsalia.xttz.ota.product.room;

import android.view.View;

class ProductHistoryBackListener implements View.OnClickListener {
    final OTAProductHistory activity;

    ProductHistoryBackListener(OTAProductHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.app.getActManager().popActivity();
    }
}
