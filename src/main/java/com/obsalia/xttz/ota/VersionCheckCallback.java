/*
 * Handles the splash screen's version request. On failure, or when the installed version is not
 * older, the splash goes on to routeByLoginType. Otherwise an UpdateManager built from the
 * server's version and URL shows the update notice, forced when the flag is 1. Declining an
 * optional update also ends in routeByLoginType, through VersionCancelListener.
 */
package com.obsalia.xttz.ota;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.version.response.VersionResponse;
import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.response2.ResponseAccessor;

class VersionCheckCallback implements RequestListener {

	final OTASplash splash;

	VersionCheckCallback(OTASplash splash) {
		this.splash = splash;
	}
	
	@Override
	public void requestFaield(long requestId, int errCode, String message) {
		splash.routeByLoginType();
	}

	@Override
	public void requestSuccess(long requestId) {
		VersionResponse version = ResponseAccessor.getAppVersionResponse();
		String appVersion = version.getAppVersion();
		String appDownloadUrl = version.getAppDownloadUrl();
		int flag = version.getFlag();

		UpdateManager um = new UpdateManager(splash, AppGlobal.getInstance()
				.getLocalAppVersion(), appVersion, appDownloadUrl,
				new VersionCancelListener(this));

		boolean needToUpdate = um.checkVersion();
		if (needToUpdate) {
			if (flag == 1) {// 1强制升级
				um.showNoticeDialog(true);
			} else {
				um.showNoticeDialog(false);
			}
		} else {
			splash.routeByLoginType();
		}
	}
}
