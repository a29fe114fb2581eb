/*
 * Click listener that opens OTASubManager from the stock-dynamic page through the app's activity
 * manager, whichever view was clicked.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

import com.obsalia.xttz.ota.subperson.OTASubManager;

class OpenSubManagerClick implements android.view.View.OnClickListener {

    final OTAFriendOperStockDynamic page;

    OpenSubManagerClick(OTAFriendOperStockDynamic page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.app.getActManager().forwardActivity(page,
                OTASubManager.class);
    }
}
