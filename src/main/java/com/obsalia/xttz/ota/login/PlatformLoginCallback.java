/*
 * Handles the server's reply to a third-party login. A failure shows a toast and the retry dialog.
 * On success it saves the platform login type and starts an avatar download when the server
 * returns no alias, then redirects and notifies the same way the password path does.
 */
package com.obsalia.xttz.ota.login;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.api.login.response.LoginResult;
import com.obsalia.xttz.ota.OTAMainMenu;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

class PlatformLoginCallback implements RequestListener{
	final LoginManager manager;
	final Platform platform;
	
	PlatformLoginCallback(LoginManager manager, Platform platform){
		this.manager=manager;
		this.platform=platform;
	}
	@Override
	public void requestFaield(long requestId, int code, String msg) {
		DialogHelper.Instance().hideProgressDialog();
		// The fallback text says the network connection failed and login did not succeed.
		Toast.makeText(AppGlobal.getInstance().getContext(), msg==null||"".equals(msg)?"网络连接异常，登录失败...":msg, Toast.LENGTH_LONG).show();
		manager.showAuthFailedDialog(platform);
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		manager.saveThirdPartyLoginType(platform);
		// Only when the alias in the stored login result is null or empty are the platform's icon,
		// gender and nickname copied to the server through the avatar download.
		LoginResult loginInfo=ResponseAccessor.getUserLoginResponseInfo();
		if(loginInfo.getUserAlias()==null||"".equals(loginInfo.getUserAlias())){
			String gender = platform.getDb().getUserGender();		
			String icon = platform.getDb().getUserIcon();		
			String nickname = platform.getDb().getUserName();
			
			String prefix = AppGlobal.getInstance().getAppPath() + "/";
			// The file base name is the current time in milliseconds; for example, 1234567 ms
			// gives 1234567.jpg under the app path.
			String filename = "" + Calendar.getInstance().getTimeInMillis();
			// The download runs on its own thread, and the navigation below does not wait for it
			// to finish.
			new Thread(new AvatarDownloader(this, icon, prefix, filename, gender, nickname)).start();
		}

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
