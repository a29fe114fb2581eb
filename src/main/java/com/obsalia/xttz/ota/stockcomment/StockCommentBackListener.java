/*
 * Back button handler that asks the application's activity manager, reached through the activity's
 * app field, to pop this screen.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.view.View;

class StockCommentBackListener implements View.OnClickListener {
	final OTAStockCommentHome activity;
	StockCommentBackListener(OTAStockCommentHome home) {
		this.activity = home;
	}
	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
	}
}
