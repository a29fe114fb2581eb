/*
 * Handles the place-order response. The progress dialog is hidden for any response, but only one
 * whose id matches the latest requestTime shows an error or opens the order page, so late replies
 * are dropped.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class PlaceOrderCallback implements RequestListener {

	final OTARandomFinancing financing;

	PlaceOrderCallback(OTARandomFinancing financing) {
		this.financing = financing;
	}

	@Override
	public void requestFaield(long requestID, int errorCode, String msg) {
		DialogHelper.Instance().hideProgressDialog();
		if (financing.requestTime != requestID) {
			return;
		}

		Toast.makeText(financing, (msg == null ? "网络错误请稍后重试..." : msg),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		DialogHelper.Instance().hideProgressDialog();
		if (financing.requestTime != requestID) {
			return;
		}
		financing.openOrderPage();
	}
}
