/*
 * Pull-down step for the record list that ends the header refresh state, stores its page as
 * current, then requests it with the refresh flag true; the footer task passes false.
 */
package com.obsalia.xttz.ota.game.lever;

class RecordHeaderRefreshTask implements Runnable {
	final OTALeverTradeRecord mOTALeverTradeRecord;
	final int page;
	final int pageSize;

	RecordHeaderRefreshTask(OTALeverTradeRecord record,int page,int pageSize) {
		mOTALeverTradeRecord=record;
		this.page=page;
		this.pageSize=pageSize;
	}

	@Override
	public void run() {
		mOTALeverTradeRecord.refreshView.onHeaderRefreshComplete();
		mOTALeverTradeRecord.pageIndex = page;
		mOTALeverTradeRecord.requestRecords(true, page, pageSize);
	}
}
