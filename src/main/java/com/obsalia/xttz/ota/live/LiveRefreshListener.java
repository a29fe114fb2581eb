/*
 * Handles pull-to-refresh for LiveListFragment. Unless a refresh is already running, it resets the
 * page to 0, empties the shown list and requests the first page; either way the spinner is hidden
 * at once.
 */
package com.obsalia.xttz.ota.live;

import android.support.v4.widget.SwipeRefreshLayout;

class LiveRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LiveListFragment fragment;

    LiveRefreshListener(LiveListFragment liveListFragment) {
        this.fragment = liveListFragment;
    }

    @Override
    public void onRefresh() {

        if (!fragment.refreshing) {
            //重置参数
            fragment.page = 0;
            fragment.liveList.clear();
            fragment.adapter.notifyDataSetChanged();

            fragment.refreshing = true;

            fragment.requestData(true);
        }

        fragment.stopRefresh();
    }
}
