/*
 * Main-looper handler that redraws the CVMySubManagerList adapter when it receives message 1 and
 * ignores all other messages.
 */
package com.obsalia.xttz.view.subperson;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class MySubHandler extends Handler {
	final CVMySubManagerList list;
	
	MySubHandler(CVMySubManagerList list, Looper mainLooper) {
		super(mainLooper);
		this.list = list;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			this.list.adapter.notifyDataSetChanged();
		}
	}

}
