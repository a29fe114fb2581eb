/*
 * Main-looper handler for the hot stock view: a message whose what is 1 makes its adapter refresh
 * the rows, and any other message is ignored.
 */
package com.obsalia.xttz.view.stock;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class StockHandler extends Handler {
	final CVHotStock hotStock;
	
	StockHandler(CVHotStock cvHotStock, Looper mainLooper) {
		super(mainLooper);
		this.hotStock = cvHotStock;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			this.hotStock.adapter.notifyDataSetChanged();
		}
	}

}
