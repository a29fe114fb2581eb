/*
 * Scroll listener that asks the trader record screen for its next page while the list moves down
 * near its end.
 */
package com.obsalia.xttz.ota.product.record;

import android.support.v7.widget.RecyclerView;

class LoadMoreListener extends RecyclerView.OnScrollListener {
    final OTATraderRecord activity;

    LoadMoreListener(OTATraderRecord activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 向下滑动到接近列表末尾时加载下一页
        if (activity.layoutManager.findLastVisibleItemPosition() >= activity.layoutManager.getItemCount() - 4) {
            if (dy > 0) {
                if (!activity.loadingMore) {
                    activity.loadingMore = true;
                    activity.requestData(false);
                }
            }
        }
    }
}
