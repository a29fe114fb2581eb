/*
 * Handles the image source dialog. The dialog is closed first; choice 0 opens the gallery and
 * choice 1 opens the camera, so the dialog's items must stay in that order, and any other index
 * only closes it.
 */
package com.obsalia.xttz.ota.circle;

import android.content.DialogInterface;

class DialogChoiceListener implements DialogInterface.OnClickListener
{
	final OTAHeartBeatMsgSend	sender;

	DialogChoiceListener(OTAHeartBeatMsgSend msgSend)
	{
		sender = msgSend;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		switch (which)
		{
			case 0:
				sender.openGallery();
				break;
			case 1:
				sender.openCamera();
				break;
		}
	}
}
