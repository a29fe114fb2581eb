/*
 * Load-more step for the record list that ends the footer refresh state, stores its page as
 * current, then requests that page with the refresh flag false; the header task passes true.
 */
package com.obsalia.xttz.ota.game.lever;

class RecordFooterRefreshTask implements Runnable {
	final OTALeverTradeRecord mOTALeverTradeRecord;
	final int page;
	final int pageSize;

	RecordFooterRefreshTask(OTALeverTradeRecord record,int page,int pageSize) {
		mOTALeverTradeRecord=record;
		this.page=page;
		this.pageSize=pageSize;
	}

	@Override
	public void run() {
		mOTALeverTradeRecord.refreshView.onFooterRefreshComplete();
		mOTALeverTradeRecord.pageIndex = page;
		mOTALeverTradeRecord.requestRecords(false, page, pageSize);
	}
}
