/*
 * Runnable that ends the list's header refresh indicator and stores its page as currentOffset. It
 * then calls requestData with true, where the footer task passes false.
 */
package com.obsalia.xttz.view.kline;

class HighRateHeaderRefreshTask implements Runnable {
	final CVKlineHighRateList list;
	final int page;
	final int pageSize;

	HighRateHeaderRefreshTask(CVKlineHighRateList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		this.list.refreshView.onHeaderRefreshComplete();
		this.list.currentOffset = this.page;
		//请求最新的数据
		this.list.requestData(true, this.page, this.pageSize);
	}
}
