/*
 * Pull-to-refresh handler for the trader record list. It starts a first-page reload unless one is
 * pending, then stops the spinner at once, leaving the progress dialog to cover the request.
 */
package com.obsalia.xttz.ota.product.record;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTATraderRecord activity;

    RefreshListener(OTATraderRecord activity) {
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
