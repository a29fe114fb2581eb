/*
 * Click listener for a row's challenge button that hands the stored row position to the list's
 * challengeFriend.
 */
package com.obsalia.xttz.view.kline;

import android.view.View;

class RatePkChallengeClickListener implements View.OnClickListener {
	final RatePkListAdapter adapter;
	final int position;

	RatePkChallengeClickListener(RatePkListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		this.adapter.list.challengeFriend(this.position);
	}
}
