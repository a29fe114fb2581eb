/*
 * Dialog button that repeats the password login with the credentials captured when the failure
 * dialog was built. Another failure shows another dialog unless an outer callback is set.
 */
package com.obsalia.xttz.ota.login;

import android.content.DialogInterface;

class RetryLoginListener implements DialogInterface.OnClickListener{
	final LoginManager manager;
	final String username;
	final String password;
	RetryLoginListener(LoginManager manager, String username, String password){
		this.manager=manager;
		this.username=username;
		this.password=password;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.login(username, password);
	}

}
