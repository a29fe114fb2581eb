/*
 * When message 1 arrives, it refreshes the history list on the looper's thread; it ignores other
 * codes.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class HistoryHandler extends Handler{
	HistoryHandler(CVHistoryRecord owner , Looper looper){
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch(msg.what){
		case 1:
			owner.adapter.notifyDataSetChanged();
			break;
		}
	}
	
	final CVHistoryRecord owner;
}
