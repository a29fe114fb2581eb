/*
 * Handles the update notice's decline button. After closing the notice, a forced update reopens as
 * the forced-update dialog; otherwise the cancel listener, if set, is told.
 */
package com.obsalia.xttz.ota;

import android.content.DialogInterface;

class NoticeConfirmListener implements DialogInterface.OnClickListener {
	final UpdateManager manager;
	final boolean forceUpdate;
	NoticeConfirmListener(UpdateManager manager, boolean forceUpdate) {
		this.manager = manager;
		this.forceUpdate = forceUpdate;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.noticeDialog.dismiss();
		if(forceUpdate){
			manager.showForceUpdateDialog();
		}else{
			if(manager.cancelListener != null)
				manager.cancelListener.onCancel();
		}
			
	}
}
