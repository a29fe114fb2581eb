/*
 * Runnable run after a pull-up on the subscriber list: it ends the footer spinner, stores the page
 * on the list and requests that page with the refresh flag false.
 */
package com.obsalia.xttz.view.subperson;

class SubMyManagerFooterRefresh implements Runnable {

	final CVSubMyManagerList list;
	
	final int page;
	
	final int pageSize;
	
	SubMyManagerFooterRefresh(CVSubMyManagerList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {

		list.refreshView.onFooterRefreshComplete();
		list.page = page;
		list.requestList(false, page, pageSize);
	}
}
