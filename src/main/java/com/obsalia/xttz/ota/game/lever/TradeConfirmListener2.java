/*
 * Turns a confirmed trade dialog into a leverage buy request for the row's stock, with the amount,
 * direction and multiple from the dialog, and reports the outcome through LeverOrderCallback.
 */
package com.obsalia.xttz.ota.game.lever;

import java.util.Calendar;

import com.obsalia.xttz.leverage.add.params.AddLeverageParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.util.TradeDirection;

class TradeConfirmListener2 implements TradeConfirmListener {
	final TradeDialogClickListener parent;
	
	TradeConfirmListener2(TradeDialogClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void confirm(TradeDirection direction, int total, int times) {
		AddLeverageParams params = new AddLeverageParams();
		// The stock id is read from stockList at the saved row position when the user confirms,
		// not when the dialog opened.
		params.setStockId(parent.adapter.lever.stockList.get(parent.position).getStockId());
		params.setAmount(total);
		params.setBuyStatus(direction);
		params.setTimes(times);
		ApiRequests.requestBuyStockLeverage(Calendar.getInstance().getTimeInMillis(), params, new LeverOrderCallback(this, direction));
	}

}
