/*
 * Ends the header refresh animation, records the requested page, then asks the screen to load it,
 * passing true as refresh.
 */
package com.obsalia.xttz.ota.userinfo;

class HisCircleHeaderRefreshTask implements Runnable {

    final OTAHisCircle circle;
    final int page;
    final int pageSize;

	HisCircleHeaderRefreshTask(OTAHisCircle circle, int page, int pageSize) {
		this.circle = circle;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		circle.refreshView.onHeaderRefreshComplete();
		circle.pageIndex = page;
		circle.requestMoments(true, page, pageSize);
	}
}
