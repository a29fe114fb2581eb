/*
 * Finishes the owner's header refresh, stores the requested page index on the owner, then asks the
 * owner for that page with true as the first flag.
 */
package com.obsalia.xttz.view.stock;

class AllHeaderRefreshTask implements Runnable{
	AllHeaderRefreshTask(CVAllFriendOperStockDynamic owner , int pageIndex , int pageSize){
		this.owner = owner;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		owner.refreshView.onHeaderRefreshComplete();
		owner.pageIndex = pageIndex;
		owner.requestPage(true , pageIndex , pageSize);
	}
	final CVAllFriendOperStockDynamic owner;
	final int pageIndex;
	final int pageSize;
}
