/*
 * Turns the reply to the friend-rank POST into a success or failure call on the owning request's
 * listener, tagged with its requestId. On success the parsed data is held in the shared
 * FriendRankResponse instance.
 */
package com.obsalia.xttz.trade.friendrank.fetch;

import com.obsalia.xttz.trade.friendrank.response.FriendRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class FriendRankCallback extends StringCallback{
	final FriendRankRequest owner;
	public FriendRankCallback(FriendRankRequest owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable e, String response) {
		if( owner.listener != null ) {
			owner.listener.requestFaield(owner.requestId, statusCode, response);
		}
	}
	@Override
	public void onSuccess(String response) {
		if (response != null) {
			if (FriendRankResponse.instance().parseStr(response)) {
				if (owner.listener != null) {
					owner.listener.requestSuccess(owner.requestId);
				}
			} else {
				if (owner.listener != null) {
					// A reply that was refused or could not be parsed is reported with status 200
					// and the parsed error message. A null body is reported the same way, with an
					// empty message.
					owner.listener.requestFaield(owner.requestId, 200,
							FriendRankResponse.instance().getErrorMsg());
				}
			}
		} else {
			if (owner.listener != null) {
				owner.listener.requestFaield(owner.requestId, 200, "");
			}
		}
	}
}
