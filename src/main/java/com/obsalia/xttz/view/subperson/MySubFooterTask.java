/*
 * Delayed footer step for CVMySubManagerList: it closes the footer indicator, stores the page,
 * then requests without refresh so the results are appended.
 */
package com.obsalia.xttz.view.subperson;

class MySubFooterTask implements Runnable {
	final CVMySubManagerList list;
	final int page;
	final int pageSize;
	
	MySubFooterTask(CVMySubManagerList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {
		this.list.refreshView.onFooterRefreshComplete();
		this.list.page = this.page;
		this.list.requestList(false, this.page, this.pageSize);
	}
}
