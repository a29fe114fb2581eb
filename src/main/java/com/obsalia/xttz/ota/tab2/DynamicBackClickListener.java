/*
 * Back-button click handler that pops the current activity through the application's activity
 * manager.
 */
package com.obsalia.xttz.ota.tab2;

import android.view.View;

class DynamicBackClickListener implements View.OnClickListener {

	final OTAMyOperStockDynamic owner;
	DynamicBackClickListener(OTAMyOperStockDynamic v) {
		owner = v;
	}
	
	@Override
	public void onClick(View v) {
		owner.app.getActManager().popActivity();
	}
	
}
