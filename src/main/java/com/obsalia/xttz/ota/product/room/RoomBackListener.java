/*
 * Back button handler for the product hall screen: calls popActivity on the activity manager
 * reached through its app field.
 */
package com.obsalia.xttz.ota.product.room;

import android.view.View;

class RoomBackListener implements View.OnClickListener {
    final OTAProductRoom activity;

    RoomBackListener(OTAProductRoom activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.app.getActManager().popActivity();
    }
}
