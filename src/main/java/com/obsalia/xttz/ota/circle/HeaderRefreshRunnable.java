/*
 * Runs when a pull-down refresh finishes waiting. It ends the header indicator, stores the page as
 * notify.pageIndex, then requests messages with true for a refresh.
 */
package com.obsalia.xttz.ota.circle;

class HeaderRefreshRunnable implements Runnable
{
	final OTACircleMsgNotify notify;
	final int page, total;

	HeaderRefreshRunnable(OTACircleMsgNotify msgNotify, int index, int count)
	{
		notify = msgNotify;
		page = index;
		total = count;
	}

	@Override
	public void run()
	{
		notify.pullRefresh.onHeaderRefreshComplete();
		notify.pageIndex = page;
		notify.requestNewMsgs(true, page, total);
	}
}
