package com.obsalia.xttz.ota.tab4;

import android.view.View;

/**
 * Any click on its views calls submitWithdraw on the withdraw screen.
 */
class WithdrawClickListener implements View.OnClickListener {
	final OTAWithdraw withdraw;

	WithdrawClickListener(OTAWithdraw withdraw) {
		this.withdraw = withdraw;
	}

	@Override
	public void onClick(View v) {
		withdraw.submitWithdraw();
	}
}
