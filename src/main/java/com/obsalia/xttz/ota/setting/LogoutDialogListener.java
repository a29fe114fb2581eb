/*
 * Confirm handler for logout. It closes the owner's dialog, logs out through a fresh LoginManager,
 * pops the activity stack through the app's activity manager without exiting, and then opens
 * OTALoginMain from the owner activity.
 */
package com.obsalia.xttz.ota.setting;

import android.content.DialogInterface;

import com.obsalia.xttz.ota.login.LoginManager;
import com.obsalia.xttz.ota.login.OTALoginMain;

class LogoutDialogListener implements DialogInterface.OnClickListener {
	final OTASetting owner;

	LogoutDialogListener(OTASetting arg3) {
		super();
		this.owner = arg3;
	}

	@Override
	public void onClick(DialogInterface arg2, int arg3) {
		this.owner.dialog.dismiss();
		LoginManager loginManager = new LoginManager();
		loginManager.loginOut();
		this.owner.app.getActManager().popAllActivityNoExit();
		this.owner.app.getActManager().forwardActivity(this.owner,
				OTALoginMain.class);
	}
}
