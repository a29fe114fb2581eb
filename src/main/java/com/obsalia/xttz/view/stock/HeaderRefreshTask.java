/*
 * Delayed header-refresh step for the hot stock view: it closes the header indicator, stores the
 * page as pageIndex, then requests that page with refresh set to true.
 */
package com.obsalia.xttz.view.stock;

class HeaderRefreshTask implements Runnable {
	final CVHotStock hotStock;
	final int page;
	final int pageSize;
	
	HeaderRefreshTask(CVHotStock cvHotStock, int page, int pageSize) {
		this.hotStock = cvHotStock;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {
		this.hotStock.refreshView.onHeaderRefreshComplete();
		this.hotStock.pageIndex = this.page;
		this.hotStock.requestPage(true, this.page, this.pageSize);
	}
}
