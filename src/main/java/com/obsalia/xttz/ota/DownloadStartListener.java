/*
 * Handles the forced-update dialog's download button; it closes the dialog and calls
 * createNotification to start downloading.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;

class DownloadStartListener implements DialogInterface.OnClickListener {
	
	final UpdateManager manager;
	
	DownloadStartListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.noticeDialog.dismiss();
		manager.createNotification();
	}

}
