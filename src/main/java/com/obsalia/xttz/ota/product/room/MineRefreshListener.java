/*
 * Pull-to-refresh handler for the my investments list. It reloads from the first page unless a
 * refresh is pending, and stops the spinner at once while the progress dialog shows.
 */
package com.obsalia.xttz.ota.product.room;

import android.support.v4.widget.SwipeRefreshLayout;

class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTAProductMine activity;

    MineRefreshListener(OTAProductMine activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!activity.refreshing) {
            activity.refreshing = true;
            activity.requestData(true);
        }
        activity.stopRefreshing();
    }
}
