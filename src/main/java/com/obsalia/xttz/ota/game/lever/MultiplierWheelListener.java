/*
 * Stores the multiplier wheel's new item index in the dialog, so ok confirms multiplierOptions at
 * that index; index 2, for example, gives multiplier 3.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.view.wheel.OnWheelChangedListener;
import com.obsalia.xttz.view.wheel.WheelView;

class MultiplierWheelListener implements OnWheelChangedListener {
	final LeverTradeDialog dialog;

	MultiplierWheelListener(LeverTradeDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		dialog.selectedMultiplierIndex = newValue;
		
	}
	
}
