/*
 * Runnable run after a pull-up footer load. It ends the footer animation, stores the page as the
 * home's current pageIndex, and requests that page with the refresh flag false.
 */
package com.obsalia.xttz.ota.circle;

class PageRefreshCompleteTask implements Runnable {

    final OTACircleHome home;
    final int page;
    final int pageSize;

    PageRefreshCompleteTask(OTACircleHome home, int page, int pageSize) {
        this.home = home;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {
        home.pullRefresh.onFooterRefreshComplete();
        home.pageIndex = page;
        home.requestHome(false, page, pageSize);
    }
}
