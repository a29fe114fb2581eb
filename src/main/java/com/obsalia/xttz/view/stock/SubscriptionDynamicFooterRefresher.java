/*
 * Runs for a footer pull on the subscription dynamic list. It ends the footer spinner, stores
 * pageIndex as the current page, and requests that page with refresh set to false so loaded
 * entries are kept.
 */
package com.obsalia.xttz.view.stock;

class SubscriptionDynamicFooterRefresher implements Runnable{
    SubscriptionDynamicFooterRefresher(CVSubscriptionFriendOperStockDynamic dynamic, int pageIndex, int pageSize){
        this.dynamic = dynamic;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    
    @Override
    public void run() {
        this.dynamic.refreshView.onFooterRefreshComplete();
        this.dynamic.currentPage = pageIndex;
        this.dynamic.requestDynamic(false, pageIndex, pageSize);
    }
    
    final CVSubscriptionFriendOperStockDynamic dynamic;
    final int pageIndex;
    final int pageSize;
}
