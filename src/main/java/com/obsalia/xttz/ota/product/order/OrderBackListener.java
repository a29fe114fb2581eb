/*
 * Back button handler for the order confirmation screen; it closes that screen through the
 * application's activity manager.
 */
package com.obsalia.xttz.ota.product.order;

import android.view.View;

class OrderBackListener implements View.OnClickListener {
	final OTAProductOrder order;
	
	OrderBackListener(OTAProductOrder order) {
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		order.app.getActManager().popActivity();
		
	}

}
