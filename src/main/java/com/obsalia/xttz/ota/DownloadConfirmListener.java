/*
 * Handles the update notice's download button: it closes the notice, then createNotification posts
 * progress and starts downloading.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;

class DownloadConfirmListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;
	DownloadConfirmListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.noticeDialog.dismiss();
		manager.createNotification();
	}
}
