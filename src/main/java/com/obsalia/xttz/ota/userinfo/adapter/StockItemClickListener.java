/*
 * Opens OTAStockDetails for the clicked row, passing its name and full stock id as extras. The
 * entry is read from the adapter's list at click time, and the adapter's stored context starts the
 * activity.
 */
package com.obsalia.xttz.ota.userinfo.adapter;

import android.content.Intent;
import android.view.View;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class StockItemClickListener implements View.OnClickListener {
	
	final StockAdapter adapter;
	final int position;

	StockItemClickListener(StockAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		{
			Intent intent = new Intent(adapter.context,OTAStockDetails.class);
			intent.putExtra("stockName", adapter.stocks.get(position).getStockName());
			intent.putExtra("stockCode", adapter.stocks.get(position).getStockId());
			adapter.context.startActivity(intent); 
		}
	}

}
