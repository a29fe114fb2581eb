/*
 * Back button handler for the my investments screen: calls popActivity on the activity manager
 * reached through its app field.
 */
package com.obsalia.xttz.ota.product.room;

import android.view.View;

class MineBackListener implements View.OnClickListener {
    final OTAProductMine activity;

    MineBackListener(OTAProductMine activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.app.getActManager().popActivity();
    }

}
