/*
 * Row click listener that opens OTAStockDetails with the stock's name and full, untrimmed id.
 */
package com.obsalia.xttz.ota.tab2.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class StockDetailsClick implements View.OnClickListener {
    final StockAdapter adapter;
    final int position;

    StockDetailsClick(StockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, OTAStockDetails.class);
        // The list is read at click time, so the stock sent is whatever sits at this position
        // after any later setData.
        intent.putExtra("stockName", adapter.stocks.get(position).getStockName());
        intent.putExtra("stockCode", adapter.stocks.get(position).getStockId());
        adapter.context.startActivity(intent);
    }
}
