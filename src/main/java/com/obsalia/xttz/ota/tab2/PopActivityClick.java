/*
 * Click listener that pops the current activity through the app's activity manager, whichever view
 * was clicked.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

class PopActivityClick implements android.view.View.OnClickListener {

    final OTAFriendOperStockDynamic page;

    PopActivityClick(OTAFriendOperStockDynamic page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.app.getActManager().popActivity();
    }
}
