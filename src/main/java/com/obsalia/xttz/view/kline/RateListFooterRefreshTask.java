/*
 * Runnable that ends the footer refresh indicator, sets currentOffset to its page and calls
 * requestData with false for that page and size.
 */
package com.obsalia.xttz.view.kline;

class RateListFooterRefreshTask implements Runnable {
	final CVKlineRateList list;
	final int page;
	final int pageSize;

	RateListFooterRefreshTask(CVKlineRateList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		this.list.refreshView.onFooterRefreshComplete();
		this.list.currentOffset = this.page;
		this.list.requestData(false, this.page, this.pageSize);
	}
}
