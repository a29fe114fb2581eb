/*
 * Pull-to-refresh handler that reloads the comments from the start. The gesture is ignored while a
 * load-more is in progress.
 */
package com.obsalia.xttz.ota.circle;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OTACircleCommentDetail detailActivity;
    RefreshListener(OTACircleCommentDetail detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onRefresh() {
        if (!detailActivity.loadingMore) {
            detailActivity.loadComments(true);
        }
    }
}
