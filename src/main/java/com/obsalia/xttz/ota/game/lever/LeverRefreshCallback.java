/*
 * On success, has the lever header recompute its profit and then run its leverage-coin query;
 * failures are ignored.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;

class LeverRefreshCallback implements RequestListener {

	final OTALever lever;
	
	LeverRefreshCallback (OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void requestFaield(long requestId, int errCode, String errInfo) {
		
	}

	@Override
	public void requestSuccess(long requestId) {
		lever.headerView.setLeverProfit();
		lever.headerView.requestQueryLeverageCoin();
	}

}
