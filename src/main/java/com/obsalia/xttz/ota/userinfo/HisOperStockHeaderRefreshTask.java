/*
 * Ends the header refresh animation, stores the page as pageIndex, then requests that page of
 * dynamics, passing true as refresh.
 */
package com.obsalia.xttz.ota.userinfo;

class HisOperStockHeaderRefreshTask implements Runnable {

    final OTAHisOperStockDynamic dynamic;
    final int page;
    final int pageSize;

	HisOperStockHeaderRefreshTask(OTAHisOperStockDynamic dynamic, int page,
			int pageSize) {
		this.dynamic = dynamic;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		dynamic.refreshView.onHeaderRefreshComplete();
		dynamic.pageIndex = page;
		dynamic.requestDynamics(true, page, pageSize);
	}
}
