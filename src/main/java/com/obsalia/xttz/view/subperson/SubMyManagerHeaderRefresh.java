/*
 * Runnable run after a pull-down on the subscriber list: it ends the header spinner, stores the
 * page on the list and requests that page with the refresh flag true.
 */
package com.obsalia.xttz.view.subperson;

class SubMyManagerHeaderRefresh implements Runnable {
	
	final CVSubMyManagerList list;
	
	final int page;
	
	final int pageSize;
	
	SubMyManagerHeaderRefresh(CVSubMyManagerList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {

		list.refreshView.onHeaderRefreshComplete();
		list.page = page;
		list.requestList(true, page, pageSize);
	}

}
