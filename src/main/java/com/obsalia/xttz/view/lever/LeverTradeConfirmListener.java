/*
 * Passes the trade dialog's confirmation on to an order: the chosen direction, count and multiple,
 * plus the row index held by the originating buy listener, go to the adapter's placeOrder.
 */
package com.obsalia.xttz.view.lever;

import com.obsalia.xttz.ota.game.lever.TradeConfirmListener;
import com.obsalia.xttz.util.TradeDirection;

class LeverTradeConfirmListener implements TradeConfirmListener {

	final LeverBuyClickListener clickListener;

	LeverTradeConfirmListener( LeverBuyClickListener clickListener ) {
		this.clickListener = clickListener;
	}

	@Override
	public void confirm(TradeDirection direction, int count, int dipositMultiple) {
		clickListener.adapter.placeOrder(clickListener.position, direction, count, dipositMultiple);
	}

}
