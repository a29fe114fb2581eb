/*
 * Routes header button clicks. The my-trade button opens OTALeverMyTrade and the trade-record
 * button opens OTALeverTradeRecord, both started from the header view's context through the global
 * activity manager. Clicks from other ids are ignored.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

class LeverHeaderClickListener implements View.OnClickListener {

	final CVLeverHeaderView headerView;

	LeverHeaderClickListener(CVLeverHeaderView headerView) {
		this.headerView = headerView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_trade:
			AppGlobal.getInstance().getActManager().forwardActivity(headerView.context, OTALeverMyTrade.class);
			break;
		case R.id.trade_record:
			AppGlobal.getInstance().getActManager().forwardActivity(headerView.context, OTALeverTradeRecord.class);
			break;
		}
	}

}
