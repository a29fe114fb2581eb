/*
 * Runnable for a footer load-more: it ends the footer refresh state, stores its page as the
 * current page, then requests that page of hot data.
 */
package com.obsalia.xttz.ota.game.lever;

class LeverFooterRefreshTask implements Runnable {
	final OTALever mOTALever;
	private final int page ;
	private final int pageSize ;

	LeverFooterRefreshTask(OTALever lever,int page,int pageSize) {
		mOTALever=lever;
		this.page=page;
		this.pageSize=pageSize;
	}
	@Override
	public void run() {
		mOTALever.refreshView.onFooterRefreshComplete();
		mOTALever.pageIndex = page;
		mOTALever.requestHotData(page, pageSize);
	}
}
