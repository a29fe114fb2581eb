/*
 * Handles the reply to the bound-account query that the top-up button starts. Both outcomes close
 * the progress dialog that queryBindInfo opened, and success hands the bound phone and account to
 * OTAProductOrder.pay, which picks the next screen.
 */
package com.obsalia.xttz.ota.product.order;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;
import com.obsalia.xttz.account.result.BindAccountResult;

class BindAccountCallback implements RequestListener {
	final OTAProductOrder order;
	
	BindAccountCallback(OTAProductOrder order) {
		this.order = order;
	}

	@Override
	public void requestFaield(long requestID, int errorCode, String message) {
		DialogHelper.Instance().hideProgressDialog();
		// Shows the server message when there is one, else a fixed fallback text.
		Toast.makeText(order, message==null?"网络连接异常,请稍后重试...":message,
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		DialogHelper.Instance().hideProgressDialog();
		String mobile = BindAccountResult.instance().getMobile();
		String account = BindAccountResult.instance().getAccount();
		order.pay(mobile, account);
	}

}
