/*
 * Handler bound to the given Looper that holds the trade screen; handleMessage is empty, so
 * messages sent to it have no effect.
 */
package com.obsalia.xttz.ota.game.lever;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TradeHandler extends Handler {
	final OTALeverMyTrade oTALeverMyTrade;
	TradeHandler(OTALeverMyTrade tradeMyTrade,Looper looper){
		super(looper);
		oTALeverMyTrade=tradeMyTrade;
	}
	@Override
	public void handleMessage(Message msg) {
	}
	
}
