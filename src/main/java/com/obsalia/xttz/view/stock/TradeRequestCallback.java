/*
 * Listener for a trade request on one hot stock row. Both outcomes hide the progress dialog.
 * Failure shows a long toast. Success copies the new status from the AddStockTradeResponse onto
 * the stock at the captured position and redraws the list.
 */
package com.obsalia.xttz.view.stock;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.trade.response2.AddStockTradeResponse;
import com.obsalia.xttz.api.trade.hot.response.HotStockInfo;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

class TradeRequestCallback implements RequestListener {
	final CVHotStock hotStock;
	final int position;
	
	TradeRequestCallback(CVHotStock cvHotStock, int position) {
		this.hotStock = cvHotStock;
		this.position = position;
	}
	
	@Override
	public void requestFaield(long timestamp, 
			int errorCode, String errorMessage) {
		DialogHelper.Instance().hideProgressDialog();
		// A null or empty error message is replaced by a default retry prompt.
		Toast.makeText(this.hotStock.context, errorMessage == null || "".equals(errorMessage) ? 
				"操作失败，请重试..." : errorMessage, 
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long timestamp) {
		DialogHelper.Instance().hideProgressDialog();
		AddStockTradeResponse response = ResponseAccessor.getAddStockTradeResponseInfo();
		// The position was fixed when the callback was built, so this relies on the stocks list
		// keeping its order until the reply arrives.
		HotStockInfo stock = this.hotStock.stocks.get(this.position);
		stock.setStatus(response.getStatus());
		this.hotStock.adapter.notifyDataSetChanged();
	}

}
