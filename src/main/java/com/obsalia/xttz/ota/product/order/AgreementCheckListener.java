/*
 * Mirrors the agreement checkbox onto the order screen's pay button: ticking it enables the button
 * and unticking disables it.
 */
package com.obsalia.xttz.ota.product.order;

import android.widget.CompoundButton;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OTAProductOrder order;
	
	AgreementCheckListener(OTAProductOrder order) {
		this.order = order;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Relies on payButton having been bound in onContentReady before this listener is
		// attached.
		if (isChecked) {
			order.payButton.setEnabled(true);
		} else {
			order.payButton.setEnabled(false);
		}
	}
}
