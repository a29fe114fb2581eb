/*
 * When message 1 arrives, it refreshes the owner's list on the thread of the looper given at
 * construction; it ignores other message codes.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class AllStockHandler extends Handler{
	AllStockHandler(CVAllFriendOperStockDynamic owner , Looper looper){
		super(looper);
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				owner.adapter.notifyDataSetChanged();
				break;
		}
	}
	
	final CVAllFriendOperStockDynamic owner;
}
