/*
 * Back button handler for the trade record screen that pops the top activity off the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.game.lever;

import android.view.View;

class RecordBackClickListener implements View.OnClickListener {
	final OTALeverTradeRecord mOTALeverTradeRecord;

	RecordBackClickListener( OTALeverTradeRecord record) {
		mOTALeverTradeRecord=record;
	}

	@Override
	public void onClick(View v) {
		mOTALeverTradeRecord.app.getActManager().popActivity();
	}
}
