/*
 * Handles the reply to a withdraw submission: a failure shows a long toast, and a success clears
 * orderId, confirms that the order was accepted and closes the withdraw screen.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class WithdrawCallback implements RequestListener {
	final OTAWithdraw withdraw;

	WithdrawCallback(OTAWithdraw withdraw) {
		this.withdraw = withdraw;
	}

	@Override
	public void requestFaield(long requestId, int responseCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(withdraw,
				errorMsg == null ? "操作失败，请稍后重试..." : errorMsg,
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		withdraw.orderId = null;
		Toast.makeText(withdraw, "订单已受理，可在交易记录中查看动态", Toast.LENGTH_LONG)
				.show();
		withdraw.app.getActManager().popActivity();
	}
}
