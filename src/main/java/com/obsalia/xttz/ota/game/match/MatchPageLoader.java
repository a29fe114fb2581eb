/*
 * Runnable that ends the footer's load-more animation, stores the page as currentOffset, then
 * requests that page without a refresh.
 */
package com.obsalia.xttz.ota.game.match;

/**
 * 加载比赛分页数据
 */
class MatchPageLoader implements Runnable {
	
	final OTAMatchNewMatch activity;
	final int page;
	final int total;
	
	MatchPageLoader(OTAMatchNewMatch a, int p, int t) {
		activity = a;
		page = p;
		total = t;
	}

	@Override
	public void run() {
		activity.refreshView.onFooterRefreshComplete();
	    activity.currentOffset = page ;
		activity.requestRoomList(false, page, total);
    }
}
