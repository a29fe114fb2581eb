package com.obsalia.xttz.ota.product.room;

import android.support.v7.widget.RecyclerView;

class HistoryLoadMoreListener extends RecyclerView.OnScrollListener {
    final OTAProductHistory activity;

    HistoryLoadMoreListener(OTAProductHistory activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Near the end and scrolling down: asks for the next page. loadingMore stays true until
        // HistoryRequestCallback clears it, so only one page request runs at a time.
        if (dy > 0 && !activity.loadingMore
                && activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 4) {
            activity.loadingMore = true;
            activity.requestData(false);
        }
    }
}
