package com.obsalia.xttz.view.pulllist;

/**
 * 下拉刷新回调: begin/end 为要重新加载的记录范围 (含两端)
 */
public interface OnHeaderRefreshListener {
	void onHeaderRefresh(PullToRefreshView view, int begin, int end);
}
