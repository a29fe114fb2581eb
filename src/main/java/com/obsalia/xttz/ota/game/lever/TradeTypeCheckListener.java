/*
 * Keeps the dialog's buyUp in step with the radio group: the up radio sets it true, the down radio
 * sets it false, and any other id, such as -1 when the check is cleared, leaves it unchanged.
 */
package com.obsalia.xttz.ota.game.lever;

import android.widget.RadioGroup;

import com.obsalia.xttz.R;

class TradeTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
	final LeverTradeDialog dialog;

	TradeTypeCheckListener(LeverTradeDialog dialog) {
		this.dialog=dialog;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch(checkedId){
		case R.id.leverage_up_radio:
			dialog.buyUp = true;
			break;
		case R.id.leverage_down_radio:
			dialog.buyUp = false;
			break;
		}
	}
}
