/*
 * Handles a swipe-to-refresh on OTAMoneyList by requesting a full reload when no request is in
 * flight, and then always calling stopRefreshing right away.
 */
package com.obsalia.xttz.ota.ranks;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class MoneyListRefreshListener implements OnRefreshListener {
    final OTAMoneyList activity;

    MoneyListRefreshListener(OTAMoneyList otamoneylist) {
        this.activity = otamoneylist;
    }

    @Override
    public void onRefresh() {
        if (!activity.loading) {
            activity.loading = true;
            activity.requestData(true);
        }
        activity.stopRefreshing();
    }
}
