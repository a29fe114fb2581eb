/*
 * Handles messages on the looper it is given. For what 1 it tells the friend rank list's adapter
 * that its data changed; any other code is ignored.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class RankHandler extends Handler {

	final CVStockFriendRankList rankList;
	
	RankHandler(CVStockFriendRankList outer, Looper looper) {
		super(looper);
		rankList = outer;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			rankList.adapter.notifyDataSetChanged();
		}
	}
}
