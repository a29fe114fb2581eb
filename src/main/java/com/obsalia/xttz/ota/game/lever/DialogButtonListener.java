/*
 * Routes the two buttons of the trade dialog: cancel only dismisses it, while ok dismisses it and
 * then hands the chosen direction, price and multiplier to the dialog's confirm listener.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.util.TradeDirection;

class DialogButtonListener implements View.OnClickListener {
	final LeverTradeDialog dialog;

	DialogButtonListener(LeverTradeDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leverage_cancel:
			if(dialog.dialog != null) {
				dialog.dialog.dismiss();
			}
			break;
		case R.id.leverage_ok:
			if(dialog.dialog != null) {
				dialog.dialog.dismiss();
			}
			if(dialog.confirmListener != null){
				TradeDirection direction = dialog.buyUp?TradeDirection.Buy_Up:TradeDirection.Buy_Down;
				// The indices start at 0, so a dialog whose wheels were never moved confirms a
				// price of 50 with multiplier 1.
				dialog.confirmListener.confirm(direction, dialog.priceOptions[dialog.selectedPriceIndex], dialog.multiplierOptions[dialog.selectedMultiplierIndex]);
			}
			break;
		}
	}
	
}
