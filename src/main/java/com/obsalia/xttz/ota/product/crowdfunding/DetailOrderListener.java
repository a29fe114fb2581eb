/*
 * Opens the order detail screen for the current product and passes detailActivity.productId under
 * the extra key "productId". showProduct sets it as the title bar's text-button action.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

import com.obsalia.xttz.ota.product.order.OTAProductOrderDetail;

class DetailOrderListener implements View.OnClickListener {
    final OTACrowdfundingDetail detailActivity;

    DetailOrderListener(OTACrowdfundingDetail activity){
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.app.getActManager().forwardActivity(detailActivity, OTAProductOrderDetail.class, "productId", detailActivity.productId);
    }
}
