/*
 * On a tap, starts an add-stock request for the search row at the captured position. It passes the
 * row's full stock code, prefix included, together with the position so the reply can update that
 * same row.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;

class StockAddClickListener implements View.OnClickListener{

    StockAddClickListener(StockSearchAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        adapter.list.addStockTrade(adapter.list.searchResults.get(position).getStockCode(), position);
    }
    
    final StockSearchAdapter adapter;
    final int position;
}
