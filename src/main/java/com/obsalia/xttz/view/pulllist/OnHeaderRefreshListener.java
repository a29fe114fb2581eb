package com.obsalia.xttz.view.pulllist;

/**
 * Pull down to refresh: begin and end are the record range to reload (both included).
 */
public interface OnHeaderRefreshListener {
	void onHeaderRefresh(PullToRefreshView view, int begin, int end);
}
