package com.obsalia.xttz.ota.userinfo;

import android.support.v4.widget.SwipeRefreshLayout;

class MsgRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OTAMyMsg owner;

    MsgRefreshListener(OTAMyMsg myMsg) {
        owner = myMsg;
    }

    @Override
    public void onRefresh() {
        // Resets to page 0 and reloads only when no load is running. stopRefreshing still runs on
        // every refresh.
        if (!owner.isLoading) {
            owner.pageIndex = 0;
            owner.requestMessages(true);
        }
        owner.stopRefreshing();
    }
}
