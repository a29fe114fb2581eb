/*
 * Pull-down refresh step that ends the trade list's header refresh state, then requests the trade
 * data again.
 */
package com.obsalia.xttz.ota.game.lever;

class PullRefreshTask implements Runnable {
	final OTALeverMyTrade oTALeverMyTrade;

	PullRefreshTask(OTALeverMyTrade mOTALeverMyTrade) {
		oTALeverMyTrade=mOTALeverMyTrade;
	}
	@Override
	public void run() {
		oTALeverMyTrade.refreshView.onHeaderRefreshComplete();
		oTALeverMyTrade.requestData();
	}
	
}
