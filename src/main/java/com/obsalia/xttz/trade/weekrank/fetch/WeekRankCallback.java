/*
 * Turns the reply to the weekly rank POST into a success or failure call on the owning request's
 * listener, tagged with its requestId. On success the parsed data is held in the shared
 * WeekRankResponse instance.
 */
package com.obsalia.xttz.trade.weekrank.fetch;

import com.obsalia.xttz.trade.weekrank.response.WeekRankResponse;
import com.obsalia.xttz.http.StringCallback;

public class WeekRankCallback extends StringCallback{
	final WeekRankRequest owner;
	public WeekRankCallback(WeekRankRequest owner) {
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
			if (WeekRankResponse.instance().parseStr(response)) {
				if (owner.listener != null) {
					owner.listener.requestSuccess(owner.requestId);
				}
			} else {
				if (owner.listener != null) {
					// A reply that was refused or could not be parsed is reported with status 200
					// and the parsed error message. A null body gets an empty message instead.
					owner.listener.requestFaield(owner.requestId, 200,
							WeekRankResponse.instance().getErrorMsg());
				}
			}
		} else {
			if (owner.listener != null) {
				owner.listener.requestFaield(owner.requestId, 200, "");
			}
		}
	}
}
