/*
 * Gets the outcome of an operation detail request. Success fills the view from the shared
 * response, and failure shows a toast with the given message or a fixed network error text.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class OperDetailRequestCallback implements RequestListener
{
    final CVRandomFinancingOperDetail operDetailView;
    OperDetailRequestCallback(CVRandomFinancingOperDetail dv){
        operDetailView = dv;
    }

    @Override
    public void requestFaield(long requestTime, int errorCode, String message) {
        Toast.makeText(operDetailView.context, message == null ? "网络异常，请稍后重试..." : message, Toast.LENGTH_SHORT).show();
        // Cleared on both outcomes so the next pull can send again.
        operDetailView.refreshing = false;
    }

    @Override
    public void requestSuccess(long requestTime) {
        operDetailView.fillData();
        operDetailView.refreshing = false;
    }
}
