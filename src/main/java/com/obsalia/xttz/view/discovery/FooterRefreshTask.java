/*
 * Posted by onFooterRefresh. It ends the footer refresh, records the start index as currentPage,
 * and loads the range without clearing, so the results are appended.
 */
package com.obsalia.xttz.view.discovery;

class FooterRefreshTask implements Runnable {
    final CVHeartCircleList circleList;
    final int startIndex;
    final int endIndex;

    FooterRefreshTask(CVHeartCircleList circleList, int startIndex, int endIndex) {
        this.circleList = circleList;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public void run() {
        circleList.refreshView.onFooterRefreshComplete();
        // 新增
        circleList.currentPage = startIndex;
        circleList.loadFriendsDynamic(false, startIndex, endIndex);
    }
}
