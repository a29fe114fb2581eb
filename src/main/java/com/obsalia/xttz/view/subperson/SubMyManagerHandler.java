/*
 * Runs on the looper given at construction. A message with what 1 makes the list's adapter redraw,
 * and every other code is ignored.
 */
package com.obsalia.xttz.view.subperson;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SubMyManagerHandler extends Handler  {
	
	final CVSubMyManagerList list;

	SubMyManagerHandler(CVSubMyManagerList list, Looper mainLooper) {
		super(mainLooper);
		this.list = list;
	}

	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        case 1: {
        	list.adapter.notifyDataSetChanged();
        }
        default:
            break;
        }
    }
}
