/*
 * Opens a LeverTradeDialog for one row. Its TradeConfirmListener2 reaches back through this
 * listener for the adapter, row position and holder.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

class TradeDialogClickListener implements View.OnClickListener{

	final StockViewHolder holder;
	final String stockName;
	final int position;
	final double close;
	final double changePercent;
	/**
	 * colorState receives the adapter's tradeStat: 0 rising, 1 falling, 2 flat or no data.
	 */
	final int colorState;
	final LeverStockAdapter adapter;
	
	TradeDialogClickListener(LeverStockAdapter adapter, int position, StockViewHolder holder, String stockName, double close, double changePercent, int colorState) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
		this.stockName = stockName;
		this.close = close;
		this.changePercent = changePercent;
		this.colorState = colorState;
	}
	
	@Override
	public void onClick(View v) {
		LeverTradeDialog dialog = new LeverTradeDialog(new TradeConfirmListener2(this));
		// The subtitle joins the price and the change, e.g. 12.3 and 1.5 give 12.30, five spaces,
		// then +1.50%.
		dialog.showLeverTradeDialog(adapter.lever, stockName, String.format("%.2f     ", close) + (changePercent > 0.0 ? "+" : "") + String.format("%.2f%%", changePercent), colorState);
	}

}
