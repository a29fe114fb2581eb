/*
 * Handles the back button on the message notification screen: a tap asks the app's activity
 * manager to pop the current activity.
 */
package com.obsalia.xttz.ota.circle;

import android.view.View;

class BackClickListener implements View.OnClickListener
{

	final OTACircleMsgNotify	notify;

	BackClickListener(OTACircleMsgNotify msgNotify)
	{
		notify = msgNotify;
	}

	@Override
	public void onClick(View v)
	{
		notify.app.getActManager().popActivity();
	}

}
