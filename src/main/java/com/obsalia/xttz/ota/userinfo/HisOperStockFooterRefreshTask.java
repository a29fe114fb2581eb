/*
 * Ends the footer refresh animation, stores the page as pageIndex, then requests that page of
 * dynamics, passing false as refresh.
 */
package com.obsalia.xttz.ota.userinfo;

class HisOperStockFooterRefreshTask implements Runnable {

    final OTAHisOperStockDynamic dynamic;
    final int page;
    final int pageSize;

	HisOperStockFooterRefreshTask(OTAHisOperStockDynamic dynamic, int page,
			int pageSize) {
		this.dynamic = dynamic;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		dynamic.refreshView.onFooterRefreshComplete();
		dynamic.pageIndex = page;
		dynamic.requestDynamics(false, page, pageSize);
	}
}
