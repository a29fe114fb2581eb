/*
 * Close action that showProduct puts in the title bar when getIsBuy() is not 1; like the back
 * action, it pops the detail activity.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

class DetailNavCloseListener implements View.OnClickListener {
    final OTACrowdfundingDetail detailActivity;

    DetailNavCloseListener(OTACrowdfundingDetail activity) {
        this.detailActivity = activity;
    }

    @Override
    public void onClick(View v) {
        detailActivity.app.getActManager().popActivity();
    }
}
