/*
 * Back-key handler for the update notice with the same outcome as its decline button: forced
 * updates go to the forced-update dialog, optional ones to the cancel listener. Only the back key
 * is consumed.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;
import android.view.KeyEvent;

class NoticeKeyListener implements DialogInterface.OnKeyListener {
	final UpdateManager manager;
	final boolean forceUpdate;
	NoticeKeyListener(UpdateManager manager, boolean forceUpdate) {
		this.manager = manager;
		this.forceUpdate = forceUpdate;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			manager.noticeDialog.dismiss();
			if(forceUpdate){
				manager.showForceUpdateDialog();
			}else{
				if(manager.cancelListener != null)
					manager.cancelListener.onCancel();
			}
			return true;
		}
		return false;
	}
}
