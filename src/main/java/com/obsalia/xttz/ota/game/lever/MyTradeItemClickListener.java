/*
 * Handles taps on the held-trades list. Position 0 is ignored, and any other position maps to
 * trades index position minus one.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.obsalia.xttz.leverage.hold.response.LeverageHold;

class MyTradeItemClickListener implements AdapterView.OnItemClickListener {

	final OTALeverMyTrade trade;
	
	MyTradeItemClickListener (OTALeverMyTrade trade) {
		this.trade = trade;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position != 0) {
			LeverageHold hold = trade.trades.get(position - 1);
			// Only holds in Buy status open the trade dialog; any other status shows a
			// still-processing toast.
			switch (hold.getStatus()) {
			case Buy:
				trade.showTradeDialog(position - 1);
				break;
			default:
				Toast.makeText(trade, "该股正在处理中，暂时不能进行操作", Toast.LENGTH_LONG).show();
				break;
			}
		}
	}

}
