/*
 * Receives the outcome of a subscriber list request and acts only when the echoed id equals the
 * one it was created with, so replies for other requests are dropped. Success hands the refresh
 * flag to applyResponse; failure shows a long toast.
 */
package com.obsalia.xttz.view.subperson;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class SubMyManagerRequestListener implements RequestListener {

	final CVSubMyManagerList list;
	
	final long userId;
	
	final boolean refresh;
	
	SubMyManagerRequestListener(CVSubMyManagerList list, long userId, boolean refresh) {
		this.list = list;
		this.userId = userId;
		this.refresh = refresh;
	}
	
	@Override
	public void requestFaield(long userIdBack, int errorCode, String message) {
		if (userId == userIdBack) {
			// A null message falls back to a fixed retry prompt.
			Toast.makeText(list.context, null == message? "请求失败，请稍后重试..." : message, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void requestSuccess(long userIdBack) {
		if (userId == userIdBack) {
			list.applyResponse(refresh);
		}
	}

}
