/*
 * Ends the pull-to-refresh header animation on the lever screen, then calls requestMyStock.
 */
package com.obsalia.xttz.ota.game.lever;

class RefreshCompleteRunnable implements Runnable {

	final OTALever lever;
	
	RefreshCompleteRunnable (OTALever lever) {
		this.lever = lever;
	}
	
	@Override
	public void run() {
		lever.refreshView.onHeaderRefreshComplete();
		lever.requestMyStock();
	}

}
