package com.obsalia.xttz.view.pulllist;

/**
 * Pull up to load more: begin and end are the next page's record range (both included).
 */
public interface OnFooterRefreshListener {
	void onFooterRefresh(PullToRefreshView view, int begin, int end);
}
