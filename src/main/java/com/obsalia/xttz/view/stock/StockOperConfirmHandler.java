/*
 * Passes a StockOperDialog confirmation on to the hot-stock view. The click listener's row
 * position goes first, followed by the returned id and the add flag.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.ota.tab2.OperConfirmListener;

/**
 *	交易操作button事件处理
 */
class StockOperConfirmHandler implements OperConfirmListener {
	
	final StockOperClickListener outer;
	
	StockOperConfirmHandler(StockOperClickListener outer) {
		this.outer = outer;
	}
	
	@Override
	public void confirm(String returnId, boolean addStockTrade) {
		outer.adapter.hotStock.addStockTrade(outer.position, returnId, addStockTrade);
	}
}
