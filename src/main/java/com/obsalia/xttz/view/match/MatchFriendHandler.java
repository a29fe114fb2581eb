/*
 * Main-looper handler that refreshes the friend ranking adapter when updateFriendList posts its
 * loaded message; other message codes are ignored.
 */
package com.obsalia.xttz.view.match;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MatchFriendHandler extends Handler {
	final CVMatchFriendList list;

	MatchFriendHandler( CVMatchFriendList list, Looper looper ) {
		super(looper);
		this.list = list;
	}

	@Override
	public void handleMessage(Message msg) {
		// 1: friend list loaded
		if (msg.what == 1) {
			this.list.adapter.notifyDataSetChanged();
		}
	}
}
