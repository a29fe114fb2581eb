/*
 * Runnable posted after a pull-down on the record list: it ends the header spinner, stores the
 * page and requests again, so the existing records are cleared when the reply arrives.
 */
package com.obsalia.xttz.view.train;

class TrainRecordHeaderRefresh implements Runnable {
	
	final CVTrainRecordDoingList list;
	
	final int page;
	
	final int pageSize;
	
	TrainRecordHeaderRefresh(CVTrainRecordDoingList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {

		list.refreshView.onHeaderRefreshComplete();
		list.currentPage = page;
		list.requestRecords(true, page, pageSize);
	}

}
