/*
 * Wraps a prepared forward Intent in a Handler so a delayed message with what 500 resets the
 * shared push data and launches that Intent as a new task; any other message is ignored.
 */
package com.obsalia.xttz.getui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ForwardHandler extends Handler {
	final PushReceiver receiver;
	final Intent forwardIntent;
	final Context context;
	
	ForwardHandler(PushReceiver rcv, Looper looper, Intent intent, Context ctx) {
		super(looper);
		receiver = rcv;
		forwardIntent = intent;
		context = ctx;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what != 500) {
			return;
		}
		
		// The push fields are cleared before launching, so the next push starts from a fresh
		// state.
		PushData.instance().initData();
		
		// NEW_TASK is needed because the context may be a receiver's context rather than an
		// Activity.
		forwardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		
		context.startActivity(forwardIntent);
	}
}
