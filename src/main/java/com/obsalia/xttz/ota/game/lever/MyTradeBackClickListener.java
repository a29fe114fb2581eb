/*
 * Back click handler that asks the application's activity manager to pop the current activity.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

class MyTradeBackClickListener implements View.OnClickListener {

	final OTALeverMyTrade trade;
	
	MyTradeBackClickListener (OTALeverMyTrade trade) {
		this.trade = trade;
	}
	
	@Override
	public void onClick(View v) {
		trade.app.getActManager().popActivity();
	}

}
