/*
 * Runnable that ends the pull-to-refresh header state first, then asks the my-join screen to
 * request data again.
 */
package com.obsalia.xttz.ota.game.match;

class MyJoinRefreshTask implements Runnable {
	final OTAMatchMyJoin myJoin;

	MyJoinRefreshTask(OTAMatchMyJoin myJoin) {
		this.myJoin = myJoin;
	}

	@Override    public void run() {
		this.myJoin.refreshView.onHeaderRefreshComplete();
		this.myJoin.requestData();
	}
}
