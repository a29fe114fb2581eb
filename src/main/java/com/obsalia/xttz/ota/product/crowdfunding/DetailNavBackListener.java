/*
 * Back action that showProduct puts in the title bar when getIsBuy() returns 1; it pops the detail
 * activity.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

class DetailNavBackListener implements View.OnClickListener {
    final OTACrowdfundingDetail detailActivity;

    DetailNavBackListener(OTACrowdfundingDetail activity){
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.app.getActManager().popActivity();
    }
}
