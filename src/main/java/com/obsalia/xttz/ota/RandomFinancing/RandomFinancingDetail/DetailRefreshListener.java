/*
 * Turns a pull on the order detail view into a reload of its stored funding code. It skips the
 * request while refreshing shows one is still pending.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.support.v4.widget.SwipeRefreshLayout;

class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final CVRandomFinancingDetail detailView;
    DetailRefreshListener(CVRandomFinancingDetail dv){
        detailView = dv;
    }

    @Override
    public void onRefresh() {
        if (!detailView.refreshing){
            detailView.refreshing = true;
            detailView.requestData(detailView.fundingCode);
        }
        // Runs on every pull, so the spinner disappears at once and the progress dialog marks the
        // load.
        detailView.stopRefreshing();
    }
}
