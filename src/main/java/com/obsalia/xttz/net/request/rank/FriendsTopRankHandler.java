/*
 * Handles the string reply of the friends ranking request. The body is parsed into a new shared
 * FriendTopRankResponse, and the outcome goes to the listener if one is set.
 */
package com.obsalia.xttz.net.request.rank;

import com.obsalia.xttz.rank.data.FriendTopRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class FriendsTopRankHandler extends StringCallback {
	final FriendsTopRankRequester requester;

	public FriendsTopRankHandler(FriendsTopRankRequester requester) {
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
		super.onSuccess(content);

		if (FriendTopRankResponse.instance().parseStr(content)) {
			if (null != requester.listener) {
				requester.listener.requestSuccess(requester.requestId);
			}
		} else {
			if (null != requester.listener) {
				// instance() now returns the object just parsed. If parsing gave null, it returns
				// a new empty one whose error message is null.
				requester.listener.requestFaield(requester.requestId, 200, FriendTopRankResponse.instance().getErrorMsg());
			}
		}
	}
}
