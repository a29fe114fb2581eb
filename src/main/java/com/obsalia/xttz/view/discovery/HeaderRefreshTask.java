/*
 * Posted by onHeaderRefresh. It ends the header refresh, records the start index as currentPage,
 * and reloads with clear set to true, so the callback empties items before adding.
 */
package com.obsalia.xttz.view.discovery;

class HeaderRefreshTask implements Runnable {
    final CVHeartCircleList circleList;
    final int startIndex;
    final int endIndex;

    HeaderRefreshTask(CVHeartCircleList circleList, int startIndex, int endIndex) {
        this.circleList = circleList;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void run() {
        circleList.refreshView.onHeaderRefreshComplete();
        // 重置
        circleList.currentPage = startIndex;
        circleList.loadFriendsDynamic(true, startIndex, endIndex);
    }
}
