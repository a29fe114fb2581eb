/*
 * Handles a row's buy button: it creates the trade dialog wired to LeverTradeConfirmListener,
 * shows a progress dialog and requests the live quote for that row's stock. LeverQuoteCallback
 * opens the dialog once the quote arrives.
 */
package com.obsalia.xttz.view.lever;

import android.view.View;

import com.obsalia.xttz.api.trade.stock.params.StockIdListParams;
import com.obsalia.xttz.net.ApiRequests;
import com.obsalia.xttz.ota.game.lever.LeverTradeDialog;
import com.obsalia.xttz.view.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class LeverBuyClickListener implements View.OnClickListener {
	final LeverSearchAdapter adapter;
	/**
	 * Index into the view's stockInfoList, read again later by the quote and confirm callbacks.
	 */
	final int position;

	LeverBuyClickListener( LeverSearchAdapter adapter, int position ) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		LeverTradeDialog leverTradeDialog = new LeverTradeDialog(
				new LeverTradeConfirmListener(this));
		// LeverQuoteCallback hides this again on both outcomes.
		DialogHelper.Instance().showProgressDialog();

		StockIdListParams params = new StockIdListParams();
		List<String> stockIdList = new ArrayList<String>();
		// The quote request carries a one-element list holding only this row's stock code.
		stockIdList.add(this.adapter.list.stockInfoList.get(position).getStockCode());
		params.setStockIdList(stockIdList);
		ApiRequests.requestQueryCurrentStockInfo(Calendar.getInstance().getTimeInMillis(), params, new LeverQuoteCallback(this, leverTradeDialog));
	}
}
