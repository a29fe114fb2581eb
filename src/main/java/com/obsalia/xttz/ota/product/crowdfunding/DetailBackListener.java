/*
 * Pops the crowdfunding detail activity through the activity manager; onCreate sets it as the
 * first title bar's back action.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

class DetailBackListener implements View.OnClickListener{
    final OTACrowdfundingDetail detailActivity;

    DetailBackListener(OTACrowdfundingDetail activity){
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.app.getActManager().popActivity();
    }
}
