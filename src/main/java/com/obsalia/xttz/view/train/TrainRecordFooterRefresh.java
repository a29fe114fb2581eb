/*
 * Runnable posted after a pull-up on the record list: it ends the footer spinner, stores the page
 * and requests again without clearing the existing records.
 */
package com.obsalia.xttz.view.train;

class TrainRecordFooterRefresh implements Runnable {

	final CVTrainRecordDoingList list;
	
	final int page;
	
	final int pageSize;
	
	TrainRecordFooterRefresh(CVTrainRecordDoingList list, int page, int pageSize) {
		this.list = list;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public void run() {

		list.refreshView.onFooterRefreshComplete();
		list.currentPage = page;
		list.requestRecords(false, page, pageSize);
	}
}
