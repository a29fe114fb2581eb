/*
 * Runs for a header pull on the subscription dynamic list. It ends the header spinner, stores
 * pageIndex as the current page, and requests that page with refresh set to true, unlike the
 * footer refresher.
 */
package com.obsalia.xttz.view.stock;

class SubscriptionDynamicHeaderRefresher implements Runnable{
    SubscriptionDynamicHeaderRefresher(CVSubscriptionFriendOperStockDynamic dynamic, int pageIndex,int pageSize){
        this.dynamic = dynamic;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }
    
    @Override
    public void run() {
        this.dynamic.refreshView.onHeaderRefreshComplete();
        this.dynamic.currentPage = pageIndex;
        this.dynamic.requestDynamic(true, pageIndex, pageSize);
    }
    
    final CVSubscriptionFriendOperStockDynamic dynamic;
    final int pageIndex;
    final int pageSize;

}
