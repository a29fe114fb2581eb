/*
 * Back-click handler for the wallet screen; each click pops the current activity from the app's
 * activity manager.
 */
package com.obsalia.xttz.ota.tab4;

import android.view.View;

class WalletBackListener implements View.OnClickListener {
	final OTAWallet wallet;

	WalletBackListener(OTAWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public void onClick(View v) {
		wallet.app.getActManager().popActivity();
	}
}
