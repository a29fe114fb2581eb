/*
 * Pull-to-refresh on the wallet: it requests data only while bannersLoaded shows no request
 * pending, and it stops the spinner either way.
 */
package com.obsalia.xttz.ota.tab4;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class WalletRefreshListener implements OnRefreshListener {
	final OTAWallet wallet;

	WalletRefreshListener(OTAWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public void onRefresh() {
		if (!wallet.bannersLoaded) {
			wallet.bannersLoaded = true;
			wallet.requestData();
		}
		wallet.stopRefreshing();
	}
}
