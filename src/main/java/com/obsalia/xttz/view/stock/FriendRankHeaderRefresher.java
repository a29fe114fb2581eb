/*
 * Runs for a header pull on the friend rank list. It ends the header spinner, makes pageIndex the
 * current page, and requests that page with the refresh flag set to true.
 */
package com.obsalia.xttz.view.stock;

class FriendRankHeaderRefresher implements Runnable{
    FriendRankHeaderRefresher(CVStockFriendRankList list, int pageIndex, int pageSize){
        this.list = list;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    
    @Override
    public void run() {
        this.list.refreshView.onHeaderRefreshComplete();
        this.list.currentPage = pageIndex;
        this.list.requestRank(true, pageIndex, pageSize);
    }
    
    final CVStockFriendRankList list;
    final int pageIndex;
    final int pageSize;
}
