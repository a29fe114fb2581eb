/*
 * Back-button handler for the record screen: a click pops the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.RandomFinancing.RandomFinancingRecord;

import android.view.View;

class BackClickListener implements View.OnClickListener{
	final OTARandomFinancingRecord activity;
	
	BackClickListener(OTARandomFinancingRecord activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.app.getActManager().popActivity();
		
	}
}
