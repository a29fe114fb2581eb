/*
 * Back button handler for the order detail screen; it closes that screen through the application's
 * activity manager.
 */
package com.obsalia.xttz.ota.product.order;

import android.view.View;

class DetailBackListener implements View.OnClickListener {
	final OTAProductOrderDetail detail;
	
	DetailBackListener(OTAProductOrderDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		detail.app.getActManager().popActivity();
	}
}
