/*
 * Handles a tap on a hot-stock row's trade button by copying that row's HotStockInfo into a
 * StockTradeData and showing StockOperDialog with it.
 */
package com.obsalia.xttz.view.stock;

import android.view.View;

import com.obsalia.xttz.api.trade.hot.response.HotStockInfo;
import com.obsalia.xttz.ota.tab2.StockOperDialog;
import com.obsalia.xttz.ota.tab2.StockTradeData;

/**
 * 交易按钮点击监听器
 *
 */
class StockOperClickListener implements View.OnClickListener {

	final HotStockAdapter adapter;
	/**
	 * The row's data, captured when the listener is created; onClick reads its values at tap time.
	 */
	final HotStockInfo holding;
	final int position;

	StockOperClickListener(HotStockAdapter adapter, HotStockInfo holding, int position) {
		this.adapter = adapter;
		this.holding = holding;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		StockOperDialog stockOperDialog = new StockOperDialog();
		StockTradeData data = new StockTradeData();
		data.setBuyPrice(holding.getBuyPrice());
		data.setClose(holding.getClose());
		data.setStatus(holding.getStatus());
		data.setStockCode(holding.getStockId());
		data.setStockName(holding.getStockName());
		data.setZhangfu(holding.getZhangfu());
		data.setProfit(holding.getProfit());
		// The confirm handler keeps this listener, so a confirmation reaches the adapter's
		// hotStock with this row's position. The dialog uses the hot-stock view's context.
		stockOperDialog.showStockOperDialog(new StockOperConfirmHandler(this), adapter.hotStock.context, data);
	}
}
