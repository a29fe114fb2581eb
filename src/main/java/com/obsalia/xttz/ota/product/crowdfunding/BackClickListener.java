/*
 * A click listener that pops the current activity through the app's activity manager, reached via
 * the held OTACrowdfundingInvestRecord.
 */
package com.obsalia.xttz.ota.product.crowdfunding;

import android.view.View;

/**
 * 返回按钮点击监听器
 */
class BackClickListener implements View.OnClickListener {

    final OTACrowdfundingInvestRecord record;

    BackClickListener(OTACrowdfundingInvestRecord record) {
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        record.app.getActManager().popActivity();
        return;
    }

}
