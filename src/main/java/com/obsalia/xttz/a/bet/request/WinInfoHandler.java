/*
 * Reports the reply to a WinInfoRequest to its listener and parses 200 bodies into the shared
 * WinInfoList instance, from which the listener must read the list.
 */
package com.obsalia.xttz.a.bet.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.lottery.result.WinInfoList;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class WinInfoHandler extends JsonCallback {
	final WinInfoRequest request;

	public WinInfoHandler(WinInfoRequest owner) {
		request = owner;
	}

	@Override // 传输失败
	public void onFailure(Throwable error, JSONObject result) {
		if (request.listener instanceof RequestListener) {
			request.listener.requestFaield(request.requestId, 0, "");
		}
	}

	@Override // 传输成功
	public void onSuccess(int statusCode, JSONObject result) {
		if (request.listener instanceof RequestListener) {
			if (200 == statusCode) {
				if (WinInfoList.instance().parseJsonObj(result)) {
					request.listener.requestSuccess(request.requestId);
					return;
				} else {
					// Error info is only checked for presence. Both this branch and the fallback
					// below send an empty message, so the listener cannot tell a server error from
					// other failures by its text.
					if (WinInfoList.instance().getErrorInfo() != null) {
						request.listener.requestFaield(request.requestId, statusCode, "");
						return;
					}
				}
			}
			request.listener.requestFaield(request.requestId, statusCode, "");
		}
	}
}
