/*
 * On a successful coin query it reads the coin response from ResponseAccessor and sets the coin
 * total on the header's profit chart; a failed request changes nothing.
 */
package com.obsalia.xttz.ota.game.lever;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.leverage.coin.response.CoinResponse;
import com.obsalia.xttz.response2.ResponseAccessor;

class HeaderAccountCallback implements RequestListener {
	final CVLeverHeaderView cvLeverHeaderView;

	HeaderAccountCallback(CVLeverHeaderView view) {
		this.cvLeverHeaderView=view;
		
	}
	
	@Override
	public void requestFaield(long requestTime, int errorCode, String errorMsg) {
		
	}

	@Override
	public void requestSuccess(long requestTime) {
		CoinResponse r = ResponseAccessor.getLeverageCoinResponseInfo();
		cvLeverHeaderView.chartLeverProfit.setAccountMoney(r.getCoins());
	}
}
