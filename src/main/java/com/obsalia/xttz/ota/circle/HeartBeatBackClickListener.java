/*
 * Handles the back button on the message send screen: a tap asks the app's activity manager to pop
 * the current activity.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class HeartBeatBackClickListener implements View.OnClickListener
{
	final OTAHeartBeatMsgSend	send;

	HeartBeatBackClickListener(OTAHeartBeatMsgSend msgSend)
	{
		send = msgSend;
	}

	@Override
	public void onClick(View v)
	{
		send.app.getActManager().popActivity();
	}
}
