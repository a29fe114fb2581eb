package com.obsalia.xttz.ota.product.room;

import android.support.v4.widget.SwipeRefreshLayout;

class RoomRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTAProductRoom activity;

    RoomRefreshListener(OTAProductRoom activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // Empties the current list at once, and tells the adapter. The callback then replaces
        // items with the new results.
        activity.items.clear();
        activity.adapter.notifyDataSetChanged();
        activity.requestData();
        activity.stopRefreshing();
    }
}
