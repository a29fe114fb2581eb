/*
 * Finishes a week star rank request, and both outcomes hide the progress dialog. A success is
 * applied only when its id equals the list's requestTime. A refresh first clears rankList, and
 * then onRankLoaded runs.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class WeekStarRankCallback implements RequestListener{
    WeekStarRankCallback(CVStockWeekStarRankList list, boolean refresh){
        this.list = list;
        this.refresh = refresh;
    }
    
    @Override
    public void requestFaield(long requestId, int errorCode, String message) {
        DialogHelper.Instance().hideProgressDialog();
    }

    @Override
    public void requestSuccess(long requestId) {
        DialogHelper.Instance().hideProgressDialog();
        // ignore answers to requests that are no longer the latest one
        if(this.list.requestTime == requestId){
            // Without the refresh flag the old entries stay, as happens for footer loads.
            if(this.refresh){
                this.list.rankList.clear();
            }
            this.list.onRankLoaded();
        }
    }
    
    final CVStockWeekStarRankList list;
    final boolean refresh;

}
