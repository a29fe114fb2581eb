package com.obsalia.xttz.notify;

import com.obsalia.xttz.component.AppGlobal;

class StockRefreshTask implements Runnable {
	StockRefreshTask (MessageNotifier notifier) {
		this.notifier = notifier;
	}
	
	final MessageNotifier notifier;

	@Override
	public void run() {
		if (AppGlobal.getInstance().getRefreshFrequency() != 0) {
			notifier.notifyStockRefresh();
		}
	}

}
