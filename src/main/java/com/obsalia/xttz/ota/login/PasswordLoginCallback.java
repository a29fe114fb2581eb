/*
 * Handles the server's reply to a password login for LoginManager and closes its progress dialog
 * in either case.
 */
package com.obsalia.xttz.ota.login;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.ota.OTAMainMenu;
import com.obsalia.xttz.view.DialogHelper;

class PasswordLoginCallback implements RequestListener{
	final LoginManager manager;
	final String username;
	final String password;
	
	PasswordLoginCallback(LoginManager manager, String username, String password){
		this.manager=manager;
		this.username=username;
		this.password=password;
	}
	@Override
	public void requestFaield(long requestId, int code, String msg) {
		DialogHelper.Instance().hideProgressDialog();
		if(manager.callback!=null)
			manager.callback.requestFaield(requestId, code, msg);
		else
			manager.showLoginFailedDialog(username, password, msg);
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		manager.saveCredentials(username, password);
		
		if(manager.redirectOnLogin)
			if(manager.targetActivity!=null)
				manager.navigateTo(manager.targetActivity);
			else
				manager.navigateTo(OTAMainMenu.class);
		if(manager.callback!=null){
			manager.callback.requestSuccess(requestId);
		}
	}
}
