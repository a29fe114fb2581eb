/*
 * Handles the live quote reply for the row whose buy button was tapped. On success it takes the
 * first quote from the shared response store, formats price and change, and opens the trade dialog
 * for that row's stock. On failure or an empty list it shows a retry toast instead.
 */
package com.obsalia.xttz.view.lever;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.trade.stock.response.CurrentStockInfo;
import com.obsalia.xttz.ota.game.lever.LeverTradeDialog;
import com.obsalia.xttz.response2.ResponseAccessor;
import com.obsalia.xttz.view.DialogHelper;

import java.util.List;

class LeverQuoteCallback implements RequestListener {
	final LeverBuyClickListener clickListener;
	final LeverTradeDialog leverTradeDialog;

	LeverQuoteCallback( LeverBuyClickListener clickListener,
			LeverTradeDialog leverTradeDialog ) {
		this.clickListener = clickListener;
		this.leverTradeDialog = leverTradeDialog;
	}

	@Override
	public void requestFaield(long requestId, int errorCode,
			String errorMessage) {
		// Hidden first on both paths, matching the showProgressDialog call in
		// LeverBuyClickListener.
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(clickListener.adapter.list.context,
				"查询实时股价失败，请重试", Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		List<CurrentStockInfo> list = ResponseAccessor
				.getCurrentStockResponseInfo().getCurrentStockInfoList();
		if (null != list && list.size() > 0) {
			// Only the first entry is used, matching the single stock code sent in the request.
			CurrentStockInfo currentStockinfo = list.get(0);
			// 0 = rising, 1 = falling, 2 = unchanged
			int trend = currentStockinfo.getZhangfu() > 0 ? 0
					: currentStockinfo.getZhangfu() < 0 ? 1 : 2;
			// Example: a close of 12.3 and a zhangfu of -1.5 give "12.30" and "-1.50%", joined by
			// five spaces, with trend 1.
			String newValue = String
					.format("%.2f", currentStockinfo.getClose());
			String diffValue = String.format("%.2f",
					currentStockinfo.getZhangfu())
					+ "%";
			String quatationData = newValue + "     " + diffValue;
			leverTradeDialog.showLeverTradeDialog(clickListener.adapter.list.context,
					clickListener.adapter.list.stockInfoList.get(clickListener.position)
							.getStockName(), quatationData, trend);
		} else {
			Toast.makeText(clickListener.adapter.list.context, "查询实时股价失败，请重试",
					Toast.LENGTH_LONG).show();
		}
	}
}
