/*
 * Runs when a pull-up load finishes waiting. It ends the footer indicator, stores the page as
 * notify.pageIndex, then requests messages with false for a footer load.
 */
package com.obsalia.xttz.ota.circle;

class FooterRefreshRunnable implements Runnable
{
	final OTACircleMsgNotify notify;
	final int page, total;

	FooterRefreshRunnable(OTACircleMsgNotify msgNotify, int index, int count)
	{
		notify = msgNotify;
		page = index;
		total = count;
	}

	@Override
	public void run()
	{
		notify.pullRefresh.onFooterRefreshComplete();
		notify.pageIndex = page;
		notify.requestNewMsgs(false, page, total);
	}
}
