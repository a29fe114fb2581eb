/*
 * Handles the reply to the phone-binding request: a failure shows a long toast, using a fixed
 * network message when errorMsg is null.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class BindPhoneRequestCallback implements RequestListener {
	final OTABindPhone phone;

	BindPhoneRequestCallback(OTABindPhone phone) {
		this.phone = phone;
	}

	@Override
	public void requestFaield(long requestId, int responseCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		Toast.makeText(phone,
				errorMsg == null ? "网络连接异常,请稍后重试..." : errorMsg,
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		// On success the phone screen is popped first, and then the bank-card screen opens with
		// payMoney passed under the key payMoney.
		phone.app.getActManager().popActivity();
		phone.app.getActManager().forwardActivity(phone,
				OTABindBankCard.class, "payMoney", phone.payMoney);
	}
}
