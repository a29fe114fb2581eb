/*
 * Receives the outcome of a request started by CVRandomFinancingDetail. Both outcomes hide the
 * progress dialog and clear refreshing, so the next pull can send a request again.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class DetailRequestCallback implements RequestListener
{
    final CVRandomFinancingDetail detailView;
    DetailRequestCallback(CVRandomFinancingDetail dv){
        detailView = dv;
    }

    @Override
    public void requestFaield(long requestTime, int errorCode, String message) {
        DialogHelper.Instance().hideProgressDialog();
        // Falls back to a fixed network error text when no message is given.
        Toast.makeText(detailView.context, message == null ? "网络异常，请稍后重试..." : message, Toast.LENGTH_SHORT).show();
        detailView.refreshing = false;
    }

    @Override
    public void requestSuccess(long requestTime) {
        DialogHelper.Instance().hideProgressDialog();
        detailView.fillData();
        detailView.refreshing = false;
    }
}
