package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.R;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.account.result.BindAccountResult;
import com.obsalia.xttz.view.DialogHelper;

/**
 * Handles the bind-info reply. action, the id of the wallet button clicked, picks the next step.
 */
class WalletPayCallback implements RequestListener {
	final OTAWallet wallet;
	final int action;

	WalletPayCallback(OTAWallet wallet, int action) {
		this.wallet = wallet;
		this.action = action;
	}

	@Override
	public void requestFaield(long requestId, int responseCode,
			String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		// Only a null message gets the fallback text. An empty message is shown as it is.
		Toast.makeText(wallet,
				errorMsg == null ? "网络连接异常,请稍后重试..." : errorMsg,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		String mobile;
		String uid;
		// Recharge goes to pay with the stored mobile and account. Withdraw goes to the withdraw
		// check. Other ids do nothing.
		switch (action) {
		case R.id.recharge_button:
			mobile = BindAccountResult.instance().getMobile();
			uid = BindAccountResult.instance().getAccount();
			wallet.pay(mobile, uid);
			break;
		case R.id.withdraw_button:
			wallet.checkWithdraw(BindAccountResult.instance());
			break;
		}
	}
}
