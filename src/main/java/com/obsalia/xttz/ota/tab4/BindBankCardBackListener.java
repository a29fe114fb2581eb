/*
 * Back-click handler for the bank-card screen; each click pops the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class BindBankCardBackListener implements View.OnClickListener {
	final OTABindBankCard card;

	BindBankCardBackListener(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		card.app.getActManager().popActivity();
	}
}
