package com.obsalia.xttz.ota.product.crowdfunding;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * 刷新监听器
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OTACrowdfundingInvestRecord record;

    RefreshListener(OTACrowdfundingInvestRecord record) {
        this.record = record;
    }

    @Override
    public void onRefresh() {
        // Skips a new load while one is running; stopRefreshing is still called either way.
        if (!record.loading) {
            record.requestRecords(true);
        }
        record.stopRefreshing();
    }

}
