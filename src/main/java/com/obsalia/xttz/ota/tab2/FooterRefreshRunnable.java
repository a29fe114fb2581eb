/*
 * Pull-up refresh task: ends the footer indicator, stores begin as the owner's currentBegin, then
 * calls loadDynamics(false, begin, count).
 */
package com.obsalia.xttz.ota.tab2;

class FooterRefreshRunnable implements Runnable {

	final OTAMyOperStockDynamic owner;
	final int begin;
	final int count;
	FooterRefreshRunnable(OTAMyOperStockDynamic v, int beginIdx, int limit) {
		owner = v;
		begin = beginIdx;
		count = limit;
	}
	
	@Override
	public void run() {
		owner.refreshView.onFooterRefreshComplete();
		owner.currentBegin = begin;
		owner.loadDynamics(false, begin, count);
	}
	
}
