/*
 * Dismiss handler for the comment input popup: it posts a task to the activity's main-looper
 * handler, and that task hides the soft keyboard.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.widget.PopupWindow;

class StockCommentDismissListener implements
PopupWindow.OnDismissListener {
	final OTAStockCommentHome activity;
	StockCommentDismissListener(OTAStockCommentHome home) {
		this.activity = home;
	}
	@Override
	public void onDismiss() {
		activity.handler.post(new StockCommentDismissTask(this));
	}
}
