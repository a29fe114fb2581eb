/*
 * Routes clicks from the detail page's bottom bar and buy button by view id.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

import com.obsalia.xttz.R;

class DetailClickListener implements View.OnClickListener {
    final OTACrowdfundingDetail detailActivity;

    DetailClickListener(OTACrowdfundingDetail activity){
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sharing needs the loaded product, so a tap on the bottom bar before the first detail
            // request succeeds is ignored.
            case R.id.detail_bottom:
                if (detailActivity.product != null) {
                    detailActivity.shareProduct();
                }
                break;
            case R.id.buy:
                detailActivity.showBuyDialog();
                break;
        }
    }
}
