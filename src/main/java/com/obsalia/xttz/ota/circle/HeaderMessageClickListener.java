/*
 * Handles a tap on the circle home header's message entry. It clears the unread count and icon in
 * MessageNotifier, refreshes the header badge, then opens the message notification screen.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.notify.MessageNotifier;

class HeaderMessageClickListener implements View.OnClickListener
{
	final OTACircleHomeHeaderView header;

	HeaderMessageClickListener(OTACircleHomeHeaderView header)
	{
		this.header = header;
	}

	@Override
	public void onClick(View v)
	{
		// Clearing comes before freshMessageNum so the header redraws with a zero count.
		MessageNotifier.Instance().setCircleNewMsgCount(0);
		MessageNotifier.Instance().setCircleNewMsgIconId("");
		header.freshMessageNum();
		AppGlobal.getInstance().getActManager()
								.forwardActivity(header.context, OTACircleMsgNotify.class);
	}

}
