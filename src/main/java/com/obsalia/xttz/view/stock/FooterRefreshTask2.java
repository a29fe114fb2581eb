/*
 * Delayed footer-refresh step for the hot stock view: it closes the footer indicator, stores the
 * page as pageIndex, then requests that page with refresh set to false.
 */
package com.obsalia.xttz.view.stock;

class FooterRefreshTask2 implements Runnable {
	final CVHotStock hotStock;
	final int page;
	final int pageSize;
	
	FooterRefreshTask2(CVHotStock cvHotStock, int page, int pageSize) {
		this.hotStock = cvHotStock;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {
		this.hotStock.refreshView.onFooterRefreshComplete();
		this.hotStock.pageIndex = this.page;
		this.hotStock.requestPage(false, this.page, this.pageSize);
	}
}
