/*
 * Pull-down refresh task: ends the header indicator, stores begin as the owner's currentBegin,
 * then calls loadDynamics(true, begin, count), unlike the footer task's false.
 */
package com.obsalia.xttz.ota.tab2;

class HeaderRefreshRunnable implements Runnable {

	final OTAMyOperStockDynamic owner;
	final int begin;
	final int count;
	HeaderRefreshRunnable(OTAMyOperStockDynamic v, int beginIdx, int limit) {
		owner = v;
		begin = beginIdx;
		count = limit;
	}
	
	@Override
	public void run() {
		owner.refreshView.onHeaderRefreshComplete();
		owner.currentBegin = begin;
		owner.loadDynamics(true, begin, count);
	}
	
}
