/*
 * Opens the OTAStockDetails screen for a tapped hot stock row, passing the stock's name and its id
 * as the stockName and stockCode extras.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class StockItemClickListener implements OnItemClickListener {
	final CVHotStock hotStock;
	
	StockItemClickListener(CVHotStock cvHotStock) {
		this.hotStock = cvHotStock;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this.hotStock.context, OTAStockDetails.class);
		intent.putExtra("stockName", this.hotStock.stocks.get(position).getStockName());
		// Unlike the row text, this passes the full id without dropping its first two characters.
		intent.putExtra("stockCode", this.hotStock.stocks.get(position).getStockId());
		this.hotStock.context.startActivity(intent);
	}
}
