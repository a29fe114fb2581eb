/*
 * Reloads the operation detail view on a pull, using its stored funding code, unless its
 * refreshing flag shows a request is still pending.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.support.v4.widget.SwipeRefreshLayout;

class OperDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final CVRandomFinancingOperDetail operDetailView;
    OperDetailRefreshListener(CVRandomFinancingOperDetail dv){
        operDetailView = dv;
    }

    @Override
    public void onRefresh() {
        if (!operDetailView.refreshing){
            operDetailView.refreshing = true;
            operDetailView.requestData(operDetailView.fundingCode);
        }
        // Hides the spinner right after the pull, whether or not a request was sent.
        operDetailView.stopRefreshing();
    }
}
