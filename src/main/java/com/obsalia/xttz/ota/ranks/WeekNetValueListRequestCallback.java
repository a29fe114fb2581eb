/*
 * Completes an OTAWeekNetValueList data request: each outcome hides the shared progress dialog and
 * clears the loading and finished flags set by the refresh and scroll listeners, and only a
 * success calls showRankList with the reload flag captured at construction.
 */
package com.obsalia.xttz.ota.ranks;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class WeekNetValueListRequestCallback implements RequestListener {
    final OTAWeekNetValueList activity;
    final boolean reload;

    WeekNetValueListRequestCallback(OTAWeekNetValueList otaweeknetvaluelist, boolean flag) {
        this.activity = otaweeknetvaluelist;
        reload = flag;
    }

    @Override
    public void requestFaield(long id, int errorCode, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        activity.loading = false;
        activity.finished = false;
    }

    @Override
    public void requestSuccess(long mstime) {
        DialogHelper.Instance().hideProgressDialog();
        activity.loading = false;
        activity.finished = false;
        activity.showRankList(reload);
    }
}
