package com.obsalia.xttz.view.pulllist;

/**
 * 上拉加载更多回调: begin/end 为下一页的记录范围 (含两端)
 */
public interface OnFooterRefreshListener {
	void onFooterRefresh(PullToRefreshView view, int begin, int end);
}
