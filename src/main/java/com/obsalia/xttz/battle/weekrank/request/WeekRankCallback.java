/*
 * Turns the outcome of a weekly-rank post into listener calls, passing transport failures through
 * with their own code and text.
 */
package com.obsalia.xttz.battle.weekrank.request;

import com.obsalia.xttz.api.RequestListener;
import com.obsalia.xttz.battle.weekrank.result.WeekRankResult;
import com.obsalia.xttz.http.StringCallback;

public class WeekRankCallback extends StringCallback {

	final WeekRankRequest request;

	public WeekRankCallback(WeekRankRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int i, Throwable throwable, String s) {
		if (this.request.listener instanceof RequestListener)
			this.request.listener.requestFaield(this.request.listenerTag, i, s);
	}

	@Override
	public void onSuccess(String s) {
		// parseStr may swap in a new shared WeekRankResult, so the message is read through
		// instance() again; any error code other than "00" is reported as failure code 200.
		if (WeekRankResult.instance().parseStr(s)) {
			if (this.request.listener instanceof RequestListener)
				this.request.listener
						.requestSuccess(this.request.listenerTag);
		} else {
			if (this.request.listener instanceof RequestListener)
				this.request.listener.requestFaield(this.request.listenerTag,
						200, WeekRankResult.instance().getErrorMsg());
		}
	}
}
