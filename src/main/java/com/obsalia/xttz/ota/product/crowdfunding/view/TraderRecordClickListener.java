/*
 * Opens the trader record screen with the run-status view's net value list, color and product id
 * as extras. It reads runStatus.data at click time, so setData must have run before the click.
 */
package com.obsalia.xttz.ota.product.crowdfunding.view;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.product.record.OTATraderRecord;

class TraderRecordClickListener implements View.OnClickListener {
    final CVCrowdfundingRunStatus runStatus;

    TraderRecordClickListener(CVCrowdfundingRunStatus runStatus) {
        this.runStatus = runStatus;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(runStatus.context, OTATraderRecord.class);
        intent.putExtra("netValueList", runStatus.data.getNetvalueList());
        intent.putExtra("color", runStatus.data.getColor());
        intent.putExtra("productId", runStatus.data.getProductId());
        runStatus.context.startActivity(intent);
    }
}
