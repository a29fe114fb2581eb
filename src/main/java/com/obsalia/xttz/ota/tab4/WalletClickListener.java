package com.obsalia.xttz.ota.tab4;

import android.view.View;

import com.obsalia.xttz.R;
import com.obsalia.xttz.component.AppGlobal;

class WalletClickListener implements View.OnClickListener {
	final OTAWallet wallet;

	WalletClickListener(OTAWallet wallet) {
		this.wallet = wallet;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Recharge and withdraw share queryBindInfo. The clicked view id is passed on to tell them apart.
		case R.id.recharge_button:
		case R.id.withdraw_button:
			wallet.queryBindInfo(v.getId());
			break;
		case R.id.bind_bank_button:
			AppGlobal.getInstance().getActManager()
					.forwardActivity(wallet, OTATransactionRecord.class);
			break;
		default:
			break;
		}
	}
}
