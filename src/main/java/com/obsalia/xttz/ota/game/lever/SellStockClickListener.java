package com.obsalia.xttz.ota.game.lever;

import android.app.AlertDialog;
import android.view.View;

import com.obsalia.xttz.leverage.delete.params.LeverageDeleteParams;
import com.obsalia.xttz.net.ApiRequests;

import java.util.Calendar;

/**
 * Handles a confirmed sell. It closes the dialog, then sends a sell request for one leverage id.
 * The callback finds the row that it updates by that leverage id.
 */
class SellStockClickListener implements View.OnClickListener {
	final OTALeverMyTrade myTrade;
	final AlertDialog sellDialog;
	final int position;
	final long leverageId;

	SellStockClickListener(OTALeverMyTrade oTALeverMyTrade,AlertDialog sDialog,long sLeverageId,int sPosition) {
		myTrade=oTALeverMyTrade;
		sellDialog=sDialog;
		leverageId=sLeverageId;
		position=sPosition;
	}
	
	@Override
	public void onClick(View v) {
		sellDialog.dismiss();
		LeverageDeleteParams p = new LeverageDeleteParams();
		p.setLeverageId(leverageId);
		// The current time in milliseconds is passed as the request time.
		long time = Calendar.getInstance().getTimeInMillis();
		ApiRequests.requestSellStockLeverage(time,p,new SellStockCallback(this));
	}
}
