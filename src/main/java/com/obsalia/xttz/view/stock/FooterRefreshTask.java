/*
 * Runs after the friend rank list's one-second footer delay. It ends the footer animation, records
 * startIndex as currentPage and requests that range without clearing, so the new entries are
 * appended.
 */
package com.obsalia.xttz.view.stock;

/**
 * 分页加载任务
 */
class FooterRefreshTask implements Runnable {
	
	final CVStockFriendRankList rankList;
	final int startIndex;
	final int endIndex;
	
	FooterRefreshTask(CVStockFriendRankList outer, int startIndex, int endIndex) { 
		rankList = outer;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
	}
	
	@Override
	public void run() { 
		rankList.refreshView.onFooterRefreshComplete();
		rankList.currentPage = startIndex;
		rankList.requestRank(false, startIndex, endIndex);
	}
}
