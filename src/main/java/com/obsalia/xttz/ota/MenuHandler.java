/*
 * Handles messages for the main menu. On message 900 it asks PushData for a forward intent; if
 * there is one, it clears the push data and starts that activity from the menu. Other messages are
 * ignored.
 */
package com.obsalia.xttz.ota;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsalia.xttz.component.AppGlobal;
import com.obsalia.xttz.getui.PushData;

class MenuHandler extends Handler {
	final OTAMainMenu menu;

	MenuHandler(OTAMainMenu menu, Looper looper) {
		super(looper);
		this.menu = menu;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 900)
		{
			Intent intent = PushData.instance().getForwardIntent(
					AppGlobal.getInstance().getContext());

			if (intent != null) {
				PushData.instance().initData();
				menu.startActivity(intent);
			}
		}
	}
}
