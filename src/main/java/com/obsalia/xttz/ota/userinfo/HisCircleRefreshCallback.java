/*
 * Handles the result of a moments request for the other user's circle screen. Both outcomes hide
 * the progress dialog. A failure shows a long toast, and a success hands control to the screen.
 */
package com.obsalia.xttz.ota.userinfo;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

/**
 * refresh is handed unchanged to onMomentsLoaded.
 */
class HisCircleRefreshCallback implements RequestListener {

    final OTAHisCircle circle;
    final boolean refresh;

	HisCircleRefreshCallback(OTAHisCircle circle, boolean refresh) {
		this.circle = circle;
		this.refresh = refresh;
	}

	@Override
	public void requestFaield(long transactionId, int errorCode,
			String message) {
		DialogHelper.Instance().hideProgressDialog();
		// Only a null message is replaced with the default text; an empty message is toasted as
		// is.
		if (message == null)
			message = "网络连接异常，请稍后重试...";
		Toast.makeText(circle, message, Toast.LENGTH_LONG)
				.show();
	}

	@Override
	public void requestSuccess(long transactionId) {
		DialogHelper.Instance().hideProgressDialog();
		circle.onMomentsLoaded(refresh);
	}
}
