/*
 * Ends the pull-down header refresh on the list's refresh view first, then asks the list to
 * request its data again.
 */
package com.obsalia.xttz.view.discovery;

class HeartStarRefreshRunnable implements Runnable {

	final CVHeartStarList heartStarList;
	
	HeartStarRefreshRunnable(CVHeartStarList heartStarList){
		this.heartStarList = heartStarList;
	}
	@Override
	public void run() {
		
		heartStarList.refreshView.onHeaderRefreshComplete();
		heartStarList.requestData();
	}
}
