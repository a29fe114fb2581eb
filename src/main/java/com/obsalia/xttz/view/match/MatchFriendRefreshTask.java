/*
 * Delayed header-refresh action that ends the pull animation, then reloads the friend ranking.
 */
package com.obsalia.xttz.view.match;

class MatchFriendRefreshTask implements Runnable {

	final CVMatchFriendList list;

	MatchFriendRefreshTask( CVMatchFriendList list ) {
		this.list = list;
	}

	@Override
	public void run() {
		this.list.refreshView.onHeaderRefreshComplete();
		this.list.requestData();
	}
}
