/*
 * Handles the string reply of the result submission. The body is parsed into the shared NoticeInfo
 * instance and, if a listener is set, the outcome is reported under the requester's requestId.
 */
package com.obsalia.xttz.net.request;

import com.obsalia.xttz.market.NoticeInfo;
import com.obsalia.xttz.http.StringCallback;

public class SubmitResultHandler extends StringCallback {
	final SubmitResultRequester requester;

	public SubmitResultHandler(SubmitResultRequester requester) {
		this.requester = requester;
	}

	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		if (null != requester.listener) {
			requester.listener.requestFaield(requester.requestId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		if (NoticeInfo.instance().parseStr(content)) {
			if (null != requester.listener) {
				requester.listener.requestSuccess(requester.requestId);
			}
		} else {
			if (null != requester.listener) {
				// A parse failure after a delivered reply is reported as status 200 with the error
				// message from NoticeInfo.
				requester.listener.requestFaield(requester.requestId, 200, NoticeInfo.instance().getErrorMsg());
			}
		}
	}
}
