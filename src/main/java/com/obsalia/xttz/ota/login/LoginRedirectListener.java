/*
 * Cancel-button handler for the password-failure dialog. It dismisses the dialog and opens
 * OTALoginMain unless the global context is already OTALoginMain or OTALogin.
 */
package com.obsalia.xttz.ota.login;

import android.content.Context;
import android.content.DialogInterface;

import com.obsalia.xttz.component.AppGlobal;

class LoginRedirectListener implements DialogInterface.OnClickListener{
	final LoginManager manager;
	LoginRedirectListener(LoginManager manager){
		this.manager=manager;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Context context = AppGlobal.getInstance().getContext();
		if(!(context instanceof OTALoginMain) && !(context instanceof OTALogin))
			AppGlobal.getInstance().getActManager().forwardActivity(context, OTALoginMain.class);
	}

}
