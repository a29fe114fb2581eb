/*
 * A tap on the wallet icon starts the shake effects, but only once drawing is allowed and no order
 * is underway.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

	final OTARandomFinancing financing;
	
	ImageClickListener(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void onClick(View v) {
		if (!financing.ordering && financing.allowed) {
			financing.startShakeEffects();
		}
	}

}
