/*
 * Delayed header-refresh step: ends the header animation, records the start as currentPage, and
 * requests the given range with isNew true, the flag under which refreshCircle clears the list.
 */
package com.obsalia.xttz.ota.stockcomment;

class StockCommentHeaderRefreshTask implements Runnable {
	final OTAStockCommentHome activity;
	final int pageStart;
	final int pageEnd;
	StockCommentHeaderRefreshTask(OTAStockCommentHome activity, int start, int end) {
		this.activity = activity;
		this.pageStart = start;
		this.pageEnd = end;
	}
	
	@Override
	public void run() {
		activity.pullToRefreshView.onHeaderRefreshComplete();
		activity.currentPage = pageStart;
		activity.requestCircleHome(true, pageStart, pageEnd);
	}
}
