/*
 * Listener for hot stock list requests: both outcomes hide the progress dialog, and only success
 * goes on to showStocks with the refresh flag given at construction.
 */
package com.obsalia.xttz.view.stock;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class StockRequestCallback implements RequestListener {
	final CVHotStock hotStock;
	final boolean refresh;
	
	StockRequestCallback(CVHotStock cvHotStock, boolean refresh) {
		this.hotStock = cvHotStock;
		this.refresh = refresh;
	}
	
	@Override
	public void requestFaield(long timestamp, 
			int errorCode, String errorMessage) {
		// Failure shows no message and leaves the list as it was.
		DialogHelper.Instance().hideProgressDialog();
	}

	@Override
	public void requestSuccess(long timestamp) {
		DialogHelper.Instance().hideProgressDialog();
		this.hotStock.showStocks(refresh);
	}
	
}
