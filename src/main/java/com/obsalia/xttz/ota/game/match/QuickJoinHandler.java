/*
 * Handler for the quick-join screen bound to a supplied looper; its handleMessage drops every
 * message without acting on it.
 */
package com.obsalia.xttz.ota.game.match;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class QuickJoinHandler  extends Handler {
	final OTAQuickJoin quickJoin;

	QuickJoinHandler(OTAQuickJoin quickJoin,Looper looper) {
		super(looper);
		this.quickJoin = quickJoin;
	}

	@Override    public void handleMessage(Message msg) {
	}
}
