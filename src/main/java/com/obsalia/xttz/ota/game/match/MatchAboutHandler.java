/*
 * Handler bound to the supplied looper for the about screen; its handleMessage ignores every
 * message it receives.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MatchAboutHandler extends Handler {
	final OTAMatchAbout about;

	MatchAboutHandler(OTAMatchAbout about,Looper looper) {
		super(looper);
		this.about = about;
	}

	@Override    public void handleMessage(Message msg) {
	}
}
