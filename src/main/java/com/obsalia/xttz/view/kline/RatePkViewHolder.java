/*
 * Caches the child views of one PK ranking row, including its challenge button, so
 * RatePkListAdapter can rebind recycled rows without looking them up again.
 */
package com.obsalia.xttz.view.kline;

import android.widget.Button;
import android.widget.TextView;

import com.obsalia.xttz.view.user.CVPortraitView;

public final class RatePkViewHolder {
	public RatePkViewHolder(CVKlineRatePkList list) {
		this.list = list;
	}

	final CVKlineRatePkList list;
	TextView rankView;
	CVPortraitView portraitView;
	TextView aliasView;
	TextView scoreView;
	Button challengeButton;
}
