/*
 * Back-key handler for the forced-update dialog that acts like its exit button; returning true
 * consumes the key so the dialog's own back handling does not run.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.obsalia.xttz.component.AppGlobal;

class ExitKeyListener implements DialogInterface.OnKeyListener {

	final UpdateManager manager;
	ExitKeyListener(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			manager.noticeDialog.dismiss();		
			AppGlobal.getInstance().getActManager().popAllActivity();
			return true;
		}
		return false;
	}
}
