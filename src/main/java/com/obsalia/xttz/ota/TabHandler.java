/*
 * Bound to one tab index: message 1 makes the main menu switch to that tab through gotoTabBy on
 * the given looper.
 */
package com.obsalia.xttz.ota;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class TabHandler extends Handler {

	final OTAMainMenu menu;

	final int tabIndex;

	TabHandler(OTAMainMenu menu, Looper looper, int tabIndex) {
		super(looper);
		this.menu = menu;
		this.tabIndex = tabIndex;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			menu.gotoTabBy(tabIndex);
		}
	}
}
