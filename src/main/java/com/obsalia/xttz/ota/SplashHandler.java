/*
 * Handles messages for the splash screen: message 1 calls the navigator's no-argument popActivity
 * and then opens OTAHelpBanner. Any other message is ignored.
 */
package com.obsalia.xttz.ota;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.ota.HelpBanners.OTAHelpBanner;

class SplashHandler extends Handler {
	final OTASplash splash;

	SplashHandler(OTASplash splash, Looper looper) {
		super(looper);
		this.splash = splash;

	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			splash.appGlobal.getActManager().popActivity();
			Intent intent = new Intent(splash, OTAHelpBanner.class);
			splash.startActivity(intent);
		}
	}
}
