/*
 * Delayed header step for CVMySubManagerList: it closes the header indicator, stores the page,
 * then requests with refresh so the results replace the rows.
 */
package com.obsalia.xttz.view.subperson;

class MySubHeaderTask implements Runnable {
	final CVMySubManagerList list;
	final int page;
	final int pageSize;
	
	MySubHeaderTask(CVMySubManagerList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {
		this.list.refreshView.onHeaderRefreshComplete();
		this.list.page = this.page;
		this.list.requestList(true, this.page, this.pageSize);
	}
}
