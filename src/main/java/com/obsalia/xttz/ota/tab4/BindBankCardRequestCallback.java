/*
 * Handles the reply to a bank-card screen request: a failure shows a toast, and a success stores
 * the order id and starts the countdown schedule.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.withdraw.result.WithdrawResult;
import com.obsalia.xttz.view.DialogHelper;

class BindBankCardRequestCallback implements RequestListener {
	final OTABindBankCard card;

	BindBankCardRequestCallback(OTABindBankCard card) {
		this.card = card;
	}

	@Override
	public void requestFaield(long requestId, int resquestCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		// A null or empty message falls back to a fixed connection-failure text.
		if (errorMsg != null && !errorMsg.equals("")) {
			Toast.makeText(card, errorMsg, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(card, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		// The order id is read from the shared WithdrawResult before the countdown starts.
		card.orderId = WithdrawResult.instance().getOrderId();
		card.startSchedule();
	}
}
