/*
 * Dialog button that resends the server login for the already authorized platform without going
 * through the SDK again; loginToServer shows the progress dialog again.
 */
package com.obsalia.xttz.ota.login;

import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;

class PlatformRetryListener implements DialogInterface.OnClickListener{
	final LoginManager manager;
	final Platform platform;
	
	PlatformRetryListener(LoginManager manager, Platform platform){
		this.manager=manager;
		this.platform=platform;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.loginToServer(platform);		
	}

}
