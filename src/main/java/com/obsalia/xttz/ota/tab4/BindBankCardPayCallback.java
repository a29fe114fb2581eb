/*
 * Receives the outcome of the card payment request. Either way it hides the progress dialog,
 * records the result, time and message on the selected bank, and then starts the intent given at
 * construction with that object as the payInfo extra.
 */
package com.obsalia.xttz.ota.tab4;

import android.content.Intent;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.payment.response.PayResponse;
import com.obsalia.xttz.view.DialogHelper;

import java.util.Calendar;

class BindBankCardPayCallback implements RequestListener {
	final OTABindBankCard card;
	final Intent intent;

	BindBankCardPayCallback(OTABindBankCard card, Intent intent) {
		this.card = card;
		this.intent = intent;
	}

	@Override
	public void requestFaield(long requestId, int resquestCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		card.selectedBank.setPayResult(false);
		card.selectedBank.setErrorMsg(errorMsg);
		// A failure is stamped with the device's current time, while a success takes its time and
		// message from the shared PayResponse.
		card.selectedBank.setTime(Calendar.getInstance().getTimeInMillis());
		intent.putExtra("payInfo", card.selectedBank);
		card.startActivity(intent);
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		card.selectedBank.setPayResult(true);
		card.selectedBank.setTime(PayResponse.instance().getTime());
		card.selectedBank.setErrorMsg(PayResponse.instance().getErrorMsg());
		intent.putExtra("payInfo", card.selectedBank);
		card.startActivity(intent);
	}
}
