/*
 * Runs on the given looper. A message whose what is 1 makes the owner's adapter redraw the history
 * list, and every other message is ignored.
 */
package com.obsalia.xttz.ota.tab2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/***************************************************************<br>
 * 上拉加载、下拉刷新更新页面<br>
 *   汇总个人动态历史信息
 * **************************************************************
 */
class RefreshHandler extends Handler
{
	final OTAMyOperStockDynamic owner;

	public RefreshHandler(OTAMyOperStockDynamic owner, Looper looper)
	{
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg)
	{
		if (msg.what == 1)
		{
			 Log.d("etst","history");
			this.owner.adapter.notifyDataSetChanged();
		}
	}
}
