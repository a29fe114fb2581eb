/*
 * Carries the refresh flag of one live-list request and reports the request's result back to
 * LiveListFragment.
 */
package com.obsalia.xttz.ota.live;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class LiveRequestCallback implements RequestListener {
    final LiveListFragment fragment;
    final boolean refresh;

    LiveRequestCallback(LiveListFragment liveListFragment, boolean refresh) {
        this.fragment = liveListFragment;
        this.refresh = refresh;
    }

    @Override
    public void requestFaield(long paramInt, int arg2, String errorMsg) {
        // An empty or null message falls back to a generic network error. The cache is then shown
        // only for a refresh, and both busy flags are cleared so new loads can start.
        Toast.makeText(fragment.getActivity(), errorMsg == null || "".equals(errorMsg) ? "网络异常，请稍后重试..." : errorMsg, Toast.LENGTH_LONG).show();

        //显示缓存数据
        fragment.loadCachedData(refresh);

        fragment.refreshing = false;
        fragment.loadingMore = false;
    }

    @Override
    public void requestSuccess(long paramInt) {
        // Flags are cleared before the list update, so further scrolls or refreshes can start
        // again.
        fragment.refreshing = false;
        fragment.loadingMore = false;
        fragment.updateLiveList(refresh);
    }
}
