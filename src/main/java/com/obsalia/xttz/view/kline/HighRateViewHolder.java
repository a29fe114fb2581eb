/*
 * Caches the child views of one high-rate ranking row so HighRateListAdapter can rebind a recycled
 * row without looking them up again.
 */
package com.obsalia.xttz.view.kline;

import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class HighRateViewHolder {
	public HighRateViewHolder(CVKlineHighRateList list) {
		this.list = list;
	}

	final CVKlineHighRateList list;
	TextView rankView;
	CVPortraitView portraitView;
	TextView nameView;
	TextView scoreView;

}
