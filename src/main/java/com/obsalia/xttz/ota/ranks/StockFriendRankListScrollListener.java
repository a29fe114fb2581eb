/*
 * Pages OTAStockFriendRankList forward as the user scrolls by requesting more data when the list
 * nears its end.
 */
package com.obsalia.xttz.ota.ranks;

import android.support.v7.widget.RecyclerView;

class StockFriendRankListScrollListener extends RecyclerView.OnScrollListener {
    final OTAStockFriendRankList activity;

    StockFriendRankListScrollListener(OTAStockFriendRankList otastockfriendranklist) {
        this.activity = otastockfriendranklist;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
        // Load the next page when scrolling down within four items of the end.
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() + -4 && j > 0 && !activity.finished) {
            // Setting finished first blocks repeat page requests from later scroll events until
            // the request callback clears it; with 20 items, for example, the check passes once
            // position 16 or later is visible last.
            activity.finished = true;
            activity.requestData(false);
        }
    }
}
