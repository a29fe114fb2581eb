/*
 * Runnable posted when the comment popup closes; it hides the soft keyboard through the activity.
 */
package com.obsalia.xttz.ota.stockcomment;

class StockCommentDismissTask implements Runnable {
	final StockCommentDismissListener listener;
	StockCommentDismissTask(StockCommentDismissListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.showSoftKeyboard(false);
	}
}
