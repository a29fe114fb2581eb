/*
 * Stores the price wheel's new item index in the dialog, so ok confirms priceOptions at that
 * index; index 1, for example, gives 100.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.view.wheel.OnWheelChangedListener;
import com.obsalia.xttz.view.wheel.WheelView;

class PriceWheelListener implements OnWheelChangedListener {
	final LeverTradeDialog dialog;

	PriceWheelListener(LeverTradeDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		dialog.selectedPriceIndex = newValue;
		
	}
}
