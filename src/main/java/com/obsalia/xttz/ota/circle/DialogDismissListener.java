/*
 * Dialog button handler that only closes the dialog; it keeps the sending screen but does not call
 * it.
 */
package com.obsalia.xttz.ota.circle;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
	final OTAHeartBeatMsgSend	sender;

	DialogDismissListener(OTAHeartBeatMsgSend msgSend)
	{
		sender = msgSend;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

}
