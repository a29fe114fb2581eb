/*
 * Reports the result of a leveraged order as a toast: the server's error text on failure, or a
 * confirmation naming the stock and the chosen direction on success.
 */
package com.obsalia.xttz.view.lever;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.util.TradeDirection;

class LeverOrderCallback implements RequestListener {

	final LeverSearchAdapter adapter;
	final TradeDirection direction;
	final int position;
	final String stockName;

	LeverOrderCallback(LeverSearchAdapter adapter, TradeDirection direction,
			int position) {
		this.adapter = adapter;
		this.direction = direction;
		this.position = position;
		// The name is read at construction, so the success toast names the ordered stock even if
		// stockInfoList is replaced before the reply.
		this.stockName = adapter.list.stockInfoList.get(position).getStockName();
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMessage) {
		// A null or empty error message falls back to a fixed failure text.
		Toast.makeText(
				adapter.list.getContext(),
				errorMessage == null || "".equals(errorMessage) ? "下注失败"
						: errorMessage, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		// Buy_Down maps to one label, and every other direction shares the other.
		String buyText = direction == TradeDirection.Buy_Down ? "跌" : "涨";
		Toast.makeText(
				adapter.list.getContext(),
				"您已下注"
						+ stockName
						+ "  " + buyText, Toast.LENGTH_LONG).show();
	}
}
