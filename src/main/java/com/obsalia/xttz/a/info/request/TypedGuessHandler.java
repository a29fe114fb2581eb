/*
 * Bridges a TypedGuessRequest's reply to its listener and passes the request's GuessMode to the
 * shared InfoParser so the text is stored under that mode. The listener receives only the id and
 * reads the text through getTxt.
 */
package com.obsalia.xttz.a.info.request;

import com.obsalia.xttz.api.CodedResponse;
import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.a.info.parse.InfoParser;
import com.obsalia.xttz.http.JsonCallback;

import org.json.JSONObject;

public class TypedGuessHandler extends JsonCallback {
	final TypedGuessRequest owner;

	public TypedGuessHandler(TypedGuessRequest request) {
		owner = request;
	}

	@Override // 传输失败
	public void onFailure(Throwable error, JSONObject result) {
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.requestId, 0, "");
		}
	}

	@Override // 传输成功
	public void onSuccess(int statusCode, JSONObject result) {
		if (owner.listener instanceof RequestListener) {
			if (200 == statusCode) {
				// owner.type is read when the reply arrives, so changing the mode on the same
				// request before then files the text under the new mode.
				if (InfoParser.instance().parseJsonObj(owner.type, result)) {
					owner.listener.requestSuccess(owner.requestId);
					return;
				} else {
					CodedResponse info = InfoParser.instance().getErrorInfo();
					if (info != null) {
						owner.listener.requestFaield(owner.requestId, statusCode, info.getErrorMsg());
						return;
					}
				}
			}
			owner.listener.requestFaield(owner.requestId, statusCode, "");
		}
	}
}
