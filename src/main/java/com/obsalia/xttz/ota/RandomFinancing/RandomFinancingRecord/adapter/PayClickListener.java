/*
 * Click handler for a row's pay button that sends the position captured at bind time back to
 * RecordAdapter.pay.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.adapter;

import android.view.View;

class PayClickListener implements View.OnClickListener {

    final RecordAdapter adapter;
    final int position;

    PayClickListener(RecordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.pay(position);
    }
}
