/*
 * Posts to the weekly-rank endpoint with null parameters, so nothing given to setParameter reaches
 * the request; WeekRankCallback reads the listener and tag.
 */
package com.obsalia.xttz.battle.weekrank.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.api.RequestParamsSource;
import com.obsalia.xttz.http.RequestHelper;

public class WeekRankRequest {

	long listenerTag = 0;
	RequestListener listener = null;

	public int request() {
		return RequestHelper.post("/rest/battle/getWeekRankFriend", null,
				new WeekRankCallback(this));
	}

	public void setListener(long listenerTag, RequestListener listener) {
		this.listenerTag = listenerTag;
		this.listener = listener;
	}

	public void setParameter(RequestParamsSource params) {
	}
}
