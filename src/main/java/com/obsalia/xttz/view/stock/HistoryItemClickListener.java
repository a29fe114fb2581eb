/*
 * Opens the stock details screen for a tapped history row, passing that record's stock name and
 * stock id.
 */
package com.obsalia.xttz.view.stock;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	HistoryItemClickListener(CVHistoryRecord owner){
		this.owner = owner;
	}
	
	final CVHistoryRecord owner;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(owner.context, OTAStockDetails.class);
		intent.putExtra("stockName", owner.records.get(position).getStockName());
		intent.putExtra("stockCode", owner.records.get(position).getStockId());
		owner.context.startActivity(intent);
	}
}
