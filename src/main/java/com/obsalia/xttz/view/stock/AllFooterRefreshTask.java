/*
 * Finishes the owner's footer refresh, stores the requested page index on the owner, then asks the
 * owner for that page with false as the first flag.
 */
package com.obsalia.xttz.view.stock;

class AllFooterRefreshTask implements Runnable{
	AllFooterRefreshTask(CVAllFriendOperStockDynamic owner , int pageIndex , int pageSize){
		this.owner = owner;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	@Override
	public void run() {
		owner.refreshView.onFooterRefreshComplete();
		owner.pageIndex = pageIndex;
		owner.requestPage(false , pageIndex , pageSize);
	}

	final CVAllFriendOperStockDynamic owner;
	final int pageIndex;
	final int pageSize;
}
