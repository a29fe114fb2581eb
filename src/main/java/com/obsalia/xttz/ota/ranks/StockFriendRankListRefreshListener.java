/*
 * Handles a swipe-to-refresh on OTAStockFriendRankList by requesting a full reload only when no
 * request is in flight; stopRefreshing is then called at once rather than from the request
 * callback.
 */
package com.obsalia.xttz.ota.ranks;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class StockFriendRankListRefreshListener implements OnRefreshListener {
    final OTAStockFriendRankList activity;

    StockFriendRankListRefreshListener(OTAStockFriendRankList otastockfriendranklist) {
        this.activity = otastockfriendranklist;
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
