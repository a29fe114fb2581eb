/*
 * Opens the draw record screen through the app's activity manager when the title-bar button set up
 * by the draw screen is tapped.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

import com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord.OTARandomFinancingRecord;

class RecordClickListener implements View.OnClickListener {

	final OTARandomFinancing financing;
	
	RecordClickListener(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void onClick(View v) {
		this.financing.app.getActManager().forwardActivity(this.financing, OTARandomFinancingRecord.class);
	}

}
