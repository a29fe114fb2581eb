/*
 * Routes the week-rank HTTP outcome to the owning request's listener, parsing the body into the
 * shared WeekRankResponse first.
 */
package com.obsalia.xttz.battle.weekrank.request2;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.battle.weekrank.info.WeekRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class WeekRankCallback extends StringCallback {

	final WeekRankRequest owner;
	
	public WeekRankCallback(WeekRankRequest owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFailure(int statusCode, Throwable error, String content) {
		// instanceof is false for null, so with no listener set, failures are dropped without an
		// exception.
		if (owner.listener instanceof RequestListener) {
			owner.listener.requestFaield(owner.listenerId, statusCode, content);
		}
	}

	@Override
	public void onSuccess(String content) {
		// Parsing runs even with no listener, so the shared response still updates.
		if (WeekRankResponse.instance().parseStr(content)) {
			if (owner.listener instanceof RequestListener) {
				owner.listener.requestSuccess(owner.listenerId);
			}
		} else {
			if (owner.listener instanceof RequestListener) {
				// The error message comes from the shared instance. After a body that parsed to
				// nothing, this is the message from the previous reply.
				owner.listener.requestFaield(owner.listenerId, 200, WeekRankResponse.instance().getErrorMsg());			
			}
		}
	}
	
}
