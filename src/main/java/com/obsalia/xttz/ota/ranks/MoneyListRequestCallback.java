/*
 * Receives the outcome of an OTAMoneyList data request; both outcomes clear the loading and
 * finished flags so that refresh and paging can fire again, and only a success redraws the list.
 */
package com.obsalia.xttz.ota.ranks;

import com.obsalia.xttz.api.RequestListener;

class MoneyListRequestCallback implements RequestListener{
    final OTAMoneyList activity;
    /**
     * True when the request came from a pull-to-refresh; it is passed unchanged to showRankList.
     */
    final boolean reload;

    MoneyListRequestCallback(OTAMoneyList otamoneylist, boolean flag) {
        this.activity = otamoneylist;
        reload = flag;
    }

    @Override
    public void requestFaield(long id, int errorCode, String msg) {
        activity.loading = false;
        activity.finished = false;
    }

    @Override
    public void requestSuccess(long mstime) {
        activity.loading = false;
        activity.finished = false;
        activity.showRankList(reload);
    }
}
