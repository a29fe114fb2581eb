/*
 * Handler bound to the looper given at construction and holding the star list; its handleMessage
 * ignores every message.
 */
package com.obsalia.xttz.view.match;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MatchStarHandler extends Handler {
	final CVMatchStarList list;

	MatchStarHandler( CVMatchStarList list, Looper looper ) {
		super(looper);
		this.list = list;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
