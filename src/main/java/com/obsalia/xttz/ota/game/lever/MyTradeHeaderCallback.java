/*
 * On a successful coin query it shows the coin balance in the header's left text and the total
 * bonus in the right text; a failure leaves both unchanged.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.coin.response.CoinResponse;
import com.obsalia.xttz.response2.ResponseAccessor;

class MyTradeHeaderCallback implements RequestListener {
	final CVLeverMyTradeHeaderView cvLeverMyTradeHeaderView;

	MyTradeHeaderCallback(CVLeverMyTradeHeaderView view) {
		this.cvLeverMyTradeHeaderView=view;
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		
	}

	@Override
	public void requestSuccess(long requestTime) {
		final CoinResponse r = ResponseAccessor.getLeverageCoinResponseInfo();
		// Concatenating with an empty string turns the numbers into text for setText.
		cvLeverMyTradeHeaderView.leftText.setText(""+r.getCoins());
		cvLeverMyTradeHeaderView.rightText.setText(""+r.getTotalBonus());
	}
}
