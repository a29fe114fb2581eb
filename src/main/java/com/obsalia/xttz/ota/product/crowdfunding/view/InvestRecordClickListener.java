/*
 * Navigates to the crowdfunding invest record screen for the product shown, passing its id as
 * "product_id". A click before the record view has data is ignored.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.view.View;

import com.obsalia.xttz.component.ActivityNavigator;
import com.obsalia.xttz.ota.product.crowdfunding.OTACrowdfundingInvestRecord;

class InvestRecordClickListener implements View.OnClickListener {
    final CVCrowdfundingInvestRecord record;

    InvestRecordClickListener(CVCrowdfundingInvestRecord record) {
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        if (record.data != null) {
            ActivityNavigator.Instance().forwardActivity(record.context,
                    OTACrowdfundingInvestRecord.class,
                    "product_id", record.data.getProductId());
        }
    }
}
