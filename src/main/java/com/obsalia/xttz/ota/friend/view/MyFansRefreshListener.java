/*
 * Reacts to a swipe-to-refresh on CVFriendMyFansList by resetting its page to zero and loading
 * with refresh set to true, unless a refresh is already running.
 */
package com.obsalia.xttz.ota.friend.view;

import android.support.v4.widget.SwipeRefreshLayout;

class MyFansRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CVFriendMyFansList fansList;

    MyFansRefreshListener(CVFriendMyFansList fansList) {
        this.fansList = fansList;
    }

    @Override
    public void onRefresh() {
        if (!this.fansList.refreshing) {
            this.fansList.page = 0;
            this.fansList.loadPage(true);
        }
        this.fansList.stopRefreshing();
    }
}
