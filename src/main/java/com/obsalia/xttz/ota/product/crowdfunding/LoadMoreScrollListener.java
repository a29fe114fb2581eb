/*
 * Requests the next page of records when the list is scrolled down near its end.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView的加载更多监听器
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final OTACrowdfundingInvestRecord record;

    LoadMoreScrollListener(OTACrowdfundingInvestRecord record) {
        this.record = record;
    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int dx, int dy) {
        super.onScrolled(paramRecyclerView, dx, dy);
        // With 20 items, last visible position 16 meets 16 >= 20 - 4; noMore is set first so later
        // scroll events don't request again until InvestRequestCallback clears it.
        if ((this.record.layoutManager.findLastVisibleItemPosition() >= this.record.layoutManager.getItemCount() - 4) && (dy > 0) && !this.record.noMore) { // 向下滚动
            this.record.noMore = true;
            this.record.requestRecords(false);
        }
    }

}
