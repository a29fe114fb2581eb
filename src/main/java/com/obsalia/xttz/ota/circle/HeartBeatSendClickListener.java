/*
 * Handles the send button: a tap uploads all pending items and then submits, through the sending
 * screen.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class HeartBeatSendClickListener implements View.OnClickListener
{

	final OTAHeartBeatMsgSend	sender;

	HeartBeatSendClickListener(OTAHeartBeatMsgSend msgSend)
	{
		sender = msgSend;
	}

	@Override
	public void onClick(View v)
	{
		sender.uploadAllAndSubmit();
	}
}
