/*
 * Handles the reply to a request that reloads the post list. Both outcomes hide the shared
 * progress dialog. Success calls activity.refreshCircle with the flag given at construction.
 */
package com.obsalia.xttz.ota.stockcomment;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.view.DialogHelper;

class ReloadListener implements RequestListener {
	final OTAStockCommentHome activity;
	final boolean refreshOnSuccess;

	ReloadListener(
			final OTAStockCommentHome activity, final boolean back) {
		this.activity = activity;
		this.refreshOnSuccess = back;
	}

	@Override
	public void requestFaield(long callbackId, int result, String message) {

		DialogHelper.Instance().hideProgressDialog();
		// A null or empty server message is replaced by a fixed network-error text, so the toast
		// always shows something.
		Toast.makeText(activity, message == null || "".equals(message) ? "网络异常，请稍后重试..." : message,
				Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long callbackId) {
		DialogHelper.Instance().hideProgressDialog();
		activity.refreshCircle(refreshOnSuccess);
	}
}
