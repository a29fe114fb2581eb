/*
 * Handles the reply to a description request. On success the adapter reloads from the shared
 * response, clearing its list first when refresh is set. On failure a long toast shows the
 * server's message, or a fixed fallback text when that message is null.
 */
package com.obsalia.xttz.ota.subperson.adapter;

import android.widget.Toast;

import com.obsalia.xttz.api.RequestListener;

class DiscribeInfoCallback implements RequestListener {

	/** 适配器 */
	private final SubPersonAdapter adapter;
	/** 刷新标识 */
	final boolean refresh;
	
	
	DiscribeInfoCallback(SubPersonAdapter adapter, boolean refresh) {
		this.adapter = adapter;
		this.refresh = refresh;
	}
	
	@Override
	public void requestFaield(long requestId, int errorCode, String errorMessage) {
		Toast.makeText(adapter.context, errorMessage == null ? "\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5..." : errorMessage, Toast.LENGTH_LONG).show();
	}

	@Override
	public void requestSuccess(long requestId) {
		adapter.reload(refresh);
	}

}
