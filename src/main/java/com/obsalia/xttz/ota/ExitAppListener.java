/*
 * Handles the forced-update dialog's exit button: it closes the dialog and asks the activity
 * navigator to pop all activities.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;

import com.obsalia.xttz.component.AppGlobal;

class ExitAppListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;

	ExitAppListener(UpdateManager manager) {
		this.manager = manager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {		
		manager.noticeDialog.dismiss();		
		AppGlobal.getInstance().getActManager().popAllActivity();
	}
}
