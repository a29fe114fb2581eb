/*
 * Opens the stock detail screen for a tapped search result, logging the stock's name and code and
 * passing both as intent extras keyed "stockName" and "stockCode".
 */
package com.obsalia.xttz.view.lever;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsalia.xttz.ota.tab2.OTAStockDetails;
import com.obsalia.xttz.util.HeartBeatLog;

class LeverSearchItemClickListener implements AdapterView.OnItemClickListener {
	final CVLeverSearchList list;

	LeverSearchItemClickListener( CVLeverSearchList list ) {
		this.list = list;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		String stockName = list.stockInfoList.get(position).getStockName();
		String stockCode = list.stockInfoList.get(position).getStockCode();
		HeartBeatLog.output("StockName:" + stockName);
		HeartBeatLog.output("StockCode:" + stockCode);
		Intent intent = new Intent(list.context, OTAStockDetails.class);
		intent.putExtra("stockName", stockName);
		intent.putExtra("stockCode", stockCode);
		// The activity is started from the context the view was built with.
		list.context.startActivity(intent);
	}
}
