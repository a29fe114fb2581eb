/*
 * Ends the footer refresh animation, records the requested page, then asks the screen to load it,
 * passing false as refresh.
 */
package com.obsalia.xttz.ota.userinfo;

class HisCircleFooterRefreshTask implements Runnable {

    final OTAHisCircle circle;
    final int page;
    final int pageSize;

	HisCircleFooterRefreshTask(OTAHisCircle circle, int page, int pageSize) {
		this.circle = circle;
		this.page = page;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		circle.refreshView.onFooterRefreshComplete();
		circle.pageIndex = page;
		circle.requestMoments(false, page, pageSize);
	}
}
