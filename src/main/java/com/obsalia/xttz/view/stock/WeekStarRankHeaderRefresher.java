/*
 * Runs for a header pull on the week star rank list. It ends the header spinner, records pageIndex
 * as the current page, and requests that page with refresh set to true.
 */
package com.obsalia.xttz.view.stock;

class WeekStarRankHeaderRefresher implements Runnable{
    WeekStarRankHeaderRefresher(CVStockWeekStarRankList list, int pageIndex, int pageSize){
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
    
    final CVStockWeekStarRankList list;
    final int pageIndex;
    final int pageSize;
}
