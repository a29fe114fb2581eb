/*
 * Listener for one CVMySubManagerList request, acting only when the reported timestamp equals the
 * one it was built with.
 */
package com.obsalia.xttz.view.subperson;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class MySubRequestCallback implements RequestListener {
	final CVMySubManagerList list;
	final long timestamp;
	final boolean refresh;
	
	MySubRequestCallback(CVMySubManagerList list, long timestamp, boolean refresh) {
		this.list = list;
		this.timestamp = timestamp;
		this.refresh = refresh;
	}

	@Override
	public void requestFaield(long timeInMillis, 
			int errorCode, String errorMessage) {
		// Notifications for other timestamps are ignored, and a null error message falls back to a
		// default retry toast.
		if (this.timestamp == timeInMillis) {
			Toast.makeText(this.list.context, errorMessage == null ? "请求失败，请稍后重试..." : errorMessage, 
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void requestSuccess(long timeInMillis) {
		if (this.timestamp == timeInMillis) {
			// Passes the refresh flag on so applyResponse knows whether to replace the rows or
			// append to them.
			this.list.applyResponse(this.refresh);
		}
	}
}
