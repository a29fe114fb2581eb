/*
 * List click handler that opens OTAStockDetails for the tapped dynamic, passing its stock name and
 * stock id as the stockName and stockCode extras.
 */
package com.obsalia.xttz.ota.tab2;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.stockaction.model.DynamicInfo;

class StockItemClickListener implements AdapterView.OnItemClickListener {
	final OTAMyOperStockDynamic owner;
	StockItemClickListener(OTAMyOperStockDynamic v) {
		owner = v;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(owner, OTAStockDetails.class);
		String stockName = ((DynamicInfo)owner.dynamicList.get(position)).getStockName();
		// The full id is passed; OTAStockDetails itself strips the first two characters when
		// displaying the code.
		String stockCode = ((DynamicInfo)owner.dynamicList.get(position)).getStockId();
		intent.putExtra("stockName", stockName);
		intent.putExtra("stockCode", stockCode);
		owner.startActivity(intent);
	}
}
