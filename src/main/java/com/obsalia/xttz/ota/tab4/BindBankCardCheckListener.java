/*
 * Ties the pay button's enabled state to a checkable control: checking it enables payment and
 * unchecking it disables payment.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.CompoundButton;

class BindBankCardCheckListener implements CompoundButton.OnCheckedChangeListener {
	final OTABindBankCard card;

	BindBankCardCheckListener(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (!isChecked) {
			card.payButton.setEnabled(false);
		} else {
			card.payButton.setEnabled(true);
		}
	}
}
