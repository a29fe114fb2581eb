/*
 * Opens the stock detail screen for a tapped search result. It logs the name and code, then starts
 * an intent from the list's context carrying both as the "stockName" and "stockCode" extras.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;
import com.obsalia.xttz.util.HeartBeatLog;

class StockSearchItemClickListener implements AdapterView.OnItemClickListener{
    StockSearchItemClickListener(CVStockSearchList list){
        this.list = list;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        
        // The position indexes searchResults directly, which matches the rows because
        // StockSearchAdapter counts and binds from that same list.
        String stockName = this.list.searchResults.get(position).getStockName();
        String stockCode = this.list.searchResults.get(position).getStockCode();
        HeartBeatLog.output("StockName:"+stockName);
        HeartBeatLog.output("StockCode:"+stockCode);
        Intent intent = new Intent(this.list.context, OTAStockDetails.class);
        intent.putExtra("stockName", stockName);
        intent.putExtra("stockCode", stockCode);
        
        this.list.context.startActivity(intent);
    }
    
    final CVStockSearchList list;

}
