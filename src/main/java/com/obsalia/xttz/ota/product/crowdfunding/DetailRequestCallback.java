/*
 * Receives the outcome of the crowdfunding detail request. Either way it hides the progress dialog
 * and clears the activity's refreshing flag so the next swipe can request again. On success it
 * renders the shared ProductDetailResponse instance rather than anything passed to the callback.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.product.response.ProductDetailResponse;
import com.obsalia.xttz.view.DialogHelper;

class DetailRequestCallback implements RequestListener {
    final OTACrowdfundingDetail detailActivity;

    DetailRequestCallback(OTACrowdfundingDetail activity) {
        this.detailActivity = activity;
    }

    @Override
    public void requestFaield(long identify, int statusCode, String msg) {
        DialogHelper.Instance().hideProgressDialog();
        detailActivity.refreshing = false;
    }

    @Override
    public void requestSuccess(long identify) {
        DialogHelper.Instance().hideProgressDialog();
        detailActivity.refreshing = false;
        detailActivity.showProduct(ProductDetailResponse.instance());
    }
}
