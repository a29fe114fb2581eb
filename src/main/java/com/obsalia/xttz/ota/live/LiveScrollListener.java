/*
 * Requests the next page of the live list when scrolling down near its end; loadingMore keeps a
 * second load from starting until the callback clears it.
 */
package com.obsalia.xttz.ota.live;

import android.support.v7.widget.RecyclerView;

class LiveScrollListener extends RecyclerView.OnScrollListener {
    final LiveListFragment fragment;

    LiveScrollListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
        // Fires within four items of the end and only for downward scrolls: with 20 items, a last
        // visible position of 16 meets 20 minus 4.
        if ((lastVisiblePosition >= fragment.layoutManager.getItemCount() - 4) && dy > 0 &&!fragment.loadingMore) {
            fragment.loadingMore = true;
            fragment.requestData(false);
        }
    }
}
