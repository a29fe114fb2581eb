/*
 * Opens OTAStockDetails for a tapped row, passing the stock's name and id in the stockName and
 * stockCode extras.
 */
package com.obsalia.xttz.ota.game.lever;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class StockDetailsItemClickListener implements AdapterView.OnItemClickListener {
	
	final OTALever lever;
	
	StockDetailsItemClickListener (OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// list positions are shifted by one against the stock list
		Intent intent = new Intent(lever, OTAStockDetails.class);
		intent.putExtra("stockName", lever.stockList.get(position - 1).getStockName());
		// stockCode carries the full stock id, including the two leading characters that the
		// adapter's code label hides.
		intent.putExtra("stockCode", lever.stockList.get(position - 1).getStockId());
		lever.startActivity(intent);
	}

}
