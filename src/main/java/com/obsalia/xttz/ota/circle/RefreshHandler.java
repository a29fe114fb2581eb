/*
 * Runs on the given looper; message 1 tells the notification screen's adapter that its data
 * changed. Other codes are ignored.
 */
package com.obsalia.xttz.ota.circle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RefreshHandler extends Handler
{
	final OTACircleMsgNotify notify;

	RefreshHandler(OTACircleMsgNotify msgNotify, Looper looper)
	{
		super(looper);
		notify = msgNotify;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
				notify.adapter.notifyDataSetChanged();
				break;
		}
	}
}
