/*
 * Holds the child views of one notification row, filled once at inflation and stored as the row
 * tag. It also keeps the owning screen.
 */
package com.obsalia.xttz.ota.circle;

import android.widget.ImageView;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class MsgNotifyHolder
{
	public TextView				nameText;
	public TextView				msgText;
	public TextView				timeText;
	public TextView				momentsText;
	public CVPortraitView			portrait;
	public ImageView				icon;

	final OTACircleMsgNotify	notify;

	public MsgNotifyHolder(OTACircleMsgNotify msgNotify)
	{
		notify = msgNotify;
	}
}
