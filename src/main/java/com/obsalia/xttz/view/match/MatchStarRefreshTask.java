/*
 * Delayed header-refresh action that ends the pull animation, then reloads the hero ranking.
 */
package com.obsalia.xttz.view.match;

class MatchStarRefreshTask implements Runnable {

	final CVMatchStarList list;

	MatchStarRefreshTask( CVMatchStarList list ) {
		this.list = list;
	}

	@Override
	public void run() {
		this.list.refreshView.onHeaderRefreshComplete();
		this.list.requestData();
	}
}
