/*
 * Back-click handler for the withdraw screen; each click pops the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class WithdrawBackListener implements View.OnClickListener {
	final OTAWithdraw withdraw;

	WithdrawBackListener(OTAWithdraw withdraw) {
		this.withdraw = withdraw;
	}

	@Override
	public void onClick(View v) {
		withdraw.app.getActManager().popActivity();
	}
}
