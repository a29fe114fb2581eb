/*
 * Click handler for one financing record row that opens the detail screen for the order the row
 * was bound with.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.adapter;

import android.view.View;

import com.obsalia.xttz.response.RecordInfo;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.ota.RandomFinancing.RandomFinancingDetail.OTARandomFinancingDetail;

class DetailClickListener implements View.OnClickListener {

    final RecordAdapter adapter;
    final RecordInfo order;

    DetailClickListener(RecordAdapter adapter, RecordInfo order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // Starts the detail activity from the adapter's context and passes the order id under the
        // key "fundingcode". The order is fixed when the row is bound, not looked up at click
        // time.
        AppGlobal.getInstance().getActManager().forwardActivity(adapter.context2, OTARandomFinancingDetail.class, "fundingcode", order.getOrder_id());
    }
}
