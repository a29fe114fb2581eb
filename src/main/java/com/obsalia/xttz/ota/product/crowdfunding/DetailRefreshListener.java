/*
 * On a swipe it asks for the detail again only while the refreshing flag is clear. It then stops
 * the swipe spinner straight away in either case.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.support.v4.widget.SwipeRefreshLayout;

class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTACrowdfundingDetail detailActivity;

    DetailRefreshListener(OTACrowdfundingDetail activity){
        this.detailActivity = activity;
    }

    @Override
    public void onRefresh() {
        if (!detailActivity.refreshing) {
            detailActivity.refreshing = true;
            detailActivity.requestProductDetail();
        }
        detailActivity.stopRefreshing();
    }
}
