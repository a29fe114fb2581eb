/*
 * Runs for a footer pull on the week star rank list. It ends the footer spinner, records pageIndex
 * as the current page, and requests it with refresh set to false so earlier entries are kept.
 */
package com.obsalia.xttz.view.stock;

class WeekStarRankFooterRefresher implements Runnable{
    WeekStarRankFooterRefresher(CVStockWeekStarRankList list, int pageIndex, int pageSize){
        this.list = list;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    
    @Override
    public void run() {
        this.list.refreshView.onFooterRefreshComplete();
        this.list.currentPage = pageIndex;
        this.list.requestRank(false, pageIndex, pageSize);
    }
    
    final CVStockWeekStarRankList list;
    final int pageIndex;
    final int pageSize;
}
