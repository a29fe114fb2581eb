/*
 * Handles the server's answer on whether the shake draw is open. Either way the progress dialog is
 * hidden; only a success whose shared response reports 1 sets the activity's allowed flag, and any
 * other value shows a toast.
 */
package com.obsalia.xttz.ota.RandomFinancing;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.response.IsAllowResponse;
import com.obsalia.xttz.view.DialogHelper;

class AllowCheckCallback implements RequestListener {
	
	final OTARandomFinancing financing;
	
	AllowCheckCallback(OTARandomFinancing financing) {
		this.financing = financing;
	}
	
	@Override
	public void requestFaield(long requestID, int errorCode, String msg) {
		DialogHelper.Instance().hideProgressDialog();
		// Uses the server message when present, otherwise a fixed fallback text.
		Toast.makeText(financing, (msg == null ? "网络连接异常，请稍后再试..." : msg ),
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestID) {
		DialogHelper.Instance().hideProgressDialog();
		if (IsAllowResponse.instance().getIsAlow() == 1) {
			financing.allowed = true;
		} else {
			Toast.makeText(financing, "今日帮你买已经打烊了，明日请赶早哦！",
					Toast.LENGTH_LONG).show();
		}
	}
}
