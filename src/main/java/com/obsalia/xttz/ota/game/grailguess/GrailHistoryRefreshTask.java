package com.obsalia.xttz.ota.game.grailguess;

class GrailHistoryRefreshTask implements Runnable {

	final OTAGrailHistory history;

	GrailHistoryRefreshTask(OTAGrailHistory history) {
		this.history = history;
	}

	@Override
	public void run() {
		// Same order as the guess screen: end the header refresh, then requestHistory.
		history.refreshView.onHeaderRefreshComplete();
		history.requestHistory();
	}

}
