/*
 * Runnable run after a pull-down refresh. It ends the header refresh animation, stores the
 * requested page as the home's current pageIndex, and then requests that page with the refresh
 * flag true.
 */
package com.obsalia.xttz.ota.circle;

class HeaderRefreshCompleteTask implements Runnable {

    final OTACircleHome home;
    final int page;
    final int pageSize;

    HeaderRefreshCompleteTask(OTACircleHome home, int page, int pageSize) {
        this.home = home;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void run() {

        home.pullRefresh.onHeaderRefreshComplete();

        home.pageIndex = page;

        home.requestHome(true, page, pageSize);
    }
}
