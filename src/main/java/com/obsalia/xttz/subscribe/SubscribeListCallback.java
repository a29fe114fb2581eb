/*
 * Turns the outcome of a SubscribeList post into listener calls. Transport failures pass through
 * with their own status code. A received body is parsed into the shared SubscribeListResponse and
 * reported either as success, or as failure with status 200 and the parsed error message.
 */
package com.obsalia.xttz.subscribe;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.subscribelist.response.SubscribeListResponse;
import com.obsalia.xttz.http.StringCallback;

class SubscribeListCallback extends StringCallback {
	final SubscribeList subscribeList;

	SubscribeListCallback(SubscribeList subscribeList) {
		this.subscribeList = subscribeList;
	}

	@Override
	public void onFailure(int statusCode, Throwable throwable, String msg) {
		// instanceof is also false for null, so with no listener set the outcome is dropped.
		if (subscribeList.listener instanceof RequestListener) {
			((RequestListener) (subscribeList.listener)).requestFaield(
					subscribeList.requestId, statusCode, msg);
		}
	}

	@Override
	public void onSuccess(String response) {
		// The parameter type is read when the reply arrives, so changing params on the
		// SubscribeList after request() affects how this reply is parsed.
		if (SubscribeListResponse.instance().parseStr(response,
				subscribeList.params.getType())) {
			if (subscribeList.listener instanceof RequestListener) {
				((RequestListener) (subscribeList.listener))
						.requestSuccess(subscribeList.requestId);
			}
		} else {
			if (subscribeList.listener instanceof RequestListener) {
				((RequestListener) (subscribeList.listener)).requestFaield(
						subscribeList.requestId, 200, SubscribeListResponse
								.instance().getErrorMsg());
			}
		}
	}

}
