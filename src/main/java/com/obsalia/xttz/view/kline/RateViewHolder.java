/*
 * Caches the child views of one rate-list row so RateListAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.obsalia.xttz.view.kline;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class RateViewHolder {
	public RateViewHolder(CVKlineRateList list) {
		this.list = list;
	}

	final CVKlineRateList list;
	TextView rankView;
	CVPortraitView portraitView;
	TextView nameView;
	TextView rateView;
	TextView countView;

}
