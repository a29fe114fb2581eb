/*
 * Handles a swipe-to-refresh on OTAWeekNetValueList by requesting a full reload when no request is
 * in flight; stopRefreshing is then called at once rather than from the request callback.
 */
package com.obsalia.xttz.ota.ranks;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class WeekNetValueListRefreshListener implements OnRefreshListener {
    final OTAWeekNetValueList activity;

    WeekNetValueListRefreshListener(OTAWeekNetValueList otaweeknetvaluelist) {
        this.activity = otaweeknetvaluelist;
    }

    @Override
    public void onRefresh() {
        if (!activity.loading) {
            activity.loading = true;
            activity.requestData(true);
        }
        activity.stopRefreshing();
    }
}
