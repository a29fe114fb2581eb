package com.obsalia.xttz.ota.tab4;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh for the money record list.
 */
class MoneyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OTAMoneyRecord owner;

    MoneyRefreshListener(OTAMoneyRecord owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // A new load is skipped while one is in flight. stopRefreshing still runs either way.
        if (!owner.loading) {
            owner.requestRecords(true);
        }
        owner.stopRefreshing();
    }
}
