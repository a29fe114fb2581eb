/*
 * Handles the phone binding request. Both outcomes hide the progress dialog. Success calls
 * startSchedule on the screen. Failure shows errorMsg in a short toast, or a fixed retry message
 * when errorMsg is null or empty.
 */
package com.obsalia.xttz.ota.tab4;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class BindPhoneCallback implements RequestListener {

	final OTABindPhone phone;

	BindPhoneCallback(final OTABindPhone bindPhone) {
		super();
		phone = bindPhone;
	}

	@Override
	public void requestFaield(long requestId, int errorCode, String errorMsg) {
		DialogHelper.Instance().hideProgressDialog();
		if (errorMsg != null && !errorMsg.equals("")) {
			Toast.makeText(phone, errorMsg, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(phone, "连接失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void requestSuccess(long requestId) {
		DialogHelper.Instance().hideProgressDialog();
		phone.startSchedule();
	}
}
