/*
 * Sends a tap on the history row to the product history screen through the shared
 * ActivityNavigator, using the row's context.
 */
package com.obsalia.xttz.ota.product.room.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.product.room.OTAProductHistory;

class HistoryItemClickListener implements View.OnClickListener {

    final CVGotoProductHistory history;

    HistoryItemClickListener(CVGotoProductHistory history) {
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.Instance().forwardActivity(history.context, OTAProductHistory.class);
    }
}
