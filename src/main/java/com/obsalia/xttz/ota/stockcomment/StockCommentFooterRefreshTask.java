/*
 * Delayed footer-refresh step: ends the footer animation, records the start as currentPage, and
 * requests that inclusive row range with isNew false so existing items stay.
 */
package com.obsalia.xttz.ota.stockcomment;

class StockCommentFooterRefreshTask implements Runnable {
	final OTAStockCommentHome activity;
	final int pageStart;
	final int pageEnd;
	StockCommentFooterRefreshTask(OTAStockCommentHome activity, int start, int end) {
		this.activity = activity;
		pageStart = start;
		pageEnd = end;
	}
	
	@Override
	public void run() {
		activity.pullToRefreshView.onFooterRefreshComplete();
		activity.currentPage = pageStart;
		activity.requestCircleHome(false, pageStart, pageEnd);
	}
}
